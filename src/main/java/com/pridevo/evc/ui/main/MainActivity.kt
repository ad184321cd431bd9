/*
 * Hosts the main screen: a two-page pager (map and account) switched only from the bottom
 * navigation bar, and a frame that overlays location and charging fragments on top of it. Tapping
 * the charge button starts a collector of view model events, and a ShowLocationScreen event
 * requests the network mode, whose successful result opens a full-screen location fragment in the
 * frame. The app-wide mode flow swaps the charge button image between trusted and untrusted. The
 * show and remove methods keep currentFrameFragment and the frame's visibility in step, so Back
 * closes an open overlay before leaving the activity.
 */
package com.pridevo.evc.ui.main

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.R
import com.pridevo.evc.databinding.ActivityMainBinding
import com.pridevo.evc.databinding.DialogWifiBinding
import com.pridevo.evc.models.MODE
import com.pridevo.evc.models.responses.locations.Location
import com.pridevo.evc.ui._base.BaseActivity
import com.pridevo.evc.ui._base.BaseFragment
import com.pridevo.evc.ui.account.AccountFragment
import com.pridevo.evc.ui.map.filters.FiltersFragment
import com.pridevo.evc.ui.map.list.LocationsListFragment
import com.pridevo.evc.ui.map.map.MapFragment
import com.pridevo.evc.ui.map.map.OnMapButtonsClicked
import com.pridevo.evc.ui.partner.LocationBottomSheetFragment
import com.pridevo.evc.ui.partner.LocationFragment
import com.pridevo.evc.utils.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OnMapButtonsClicked {

    private lateinit var binding: ActivityMainBinding

    /**
     * Holds the menu item id last passed to setPage, not the pager index.
     */
    private var currentPage = 0
    /**
     * The fragment last placed in the frame by show; remove clears it, and onBackPressed reads it
     * to decide whether Back closes the overlay.
     */
    private var currentFrameFragment: Fragment? = null
    /**
     * The last hint toast, kept so it can be cancelled once charging starts or the overlay is
     * removed.
     */
    private var customToast: Toast? = null
    /**
     * Set when a map location is tapped, so that showStartChargingFragment can dismiss the sheet
     * before filling the frame.
     */
    private var stationBottomSheetFragment: LocationBottomSheetFragment? = null
    private var chargeEventsJob: Job? = null

    val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hideToolbar()
        setPager()

        // The collector runs only while the activity is at least STARTED, so mode changes made
        // while it is stopped are applied when it starts again.
        lifecycleScope.launchWhenStarted {
            AndroidApp.mode.collect { response ->
                when (response) {
                    MODE.TRUSTED -> setTrustedButton()
                    else -> setUntrustedButton()
                }
            }
        }
        binding.bottomNavView.background = null
        lifecycleScope.launchWhenStarted {
            viewModel.networkModeFlow.collect { response ->
                when (response) {
                    is Resource.Success -> {
                        showProgressBar(false)
                        // A Success whose result is null only hides the progress bar and leaves
                        // the screen as it was.
                        if (response.data!!.result != null) {
                            AndroidApp.refreshNetworkMode()
                            showLocationFragment(
                                LocationFragment.newInstance(
                                    response.data.data.item.location,
                                    isFullScreenFragment = true, openedFromChargeButton = true
                                )
                            )
                            showSnackBar(response.data.result)
                        }
                    }
                    is Resource.Error -> {
                        showSnackBar(response.error!!)
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
        // Each tap replaces the previous collector of viewModel.events; it is paused while the
        // activity is below STARTED.
        binding.chargeBtn.setOnClickListener {
            chargeEventsJob?.cancel()
            viewModel.onChargeClick()
            chargeEventsJob = lifecycleScope.launchWhenStarted {
                viewModel.events.collect { event ->
                    when (event) {
                        is MainViewModel.Event.ShowLocationScreen -> {
                            // The result of this request arrives through the networkModeFlow
                            // collector above, which is the one that opens the location fragment.
                            viewModel.getNetworkMode()
                        }
                        is MainViewModel.Event.ShowChargingActiveScreen -> {
                            showSnackBar("punjenje u toku")
                        }
                        is MainViewModel.Event.ShowChargeButtonError -> {
                            showSnackBar(event.error)
                        }
                    }
                }
            }
        }
    }

    fun setTrustedButton(){
        binding.fabBckg.setImageResource(R.drawable.img2_fab_yes_charging_pulse)
    }

    fun setUntrustedButton(){
        binding.fabBckg.setImageResource(R.drawable.img2_fab_not_charging_gray)
    }

    /**
     * Opacity fades from 0.7 to 0.3 in 600 ms and then back again, repeating with no end, so one
     * full pulse takes 1200 ms.
     */
    fun startChargingAnimation(){
        binding.fabBckg.setImageResource(R.drawable.img2_fab_yes_charging_pulse)
        AlphaAnimation(0.7f, 0.3f).apply {
            duration = 600
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }.also {
            binding.fabBckg.startAnimation(it)
        }
    }

    private fun showWiFiWarning(){
        val binding = DialogWifiBinding.inflate(LayoutInflater.from(this))
        val dialog = AlertDialog.Builder(this)
            .create()
        dialog.setView(binding.root)

        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.PopupAnimation

        // Closes the dialog first so it does not stay behind the system Wi-Fi settings screen.
        binding.settingsBtn.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        dialog.show()
    }

    fun showLocationFragment(fragment: Fragment) {
        // The frame is made visible before the fragment is committed, so the overlay covers the
        // pager.
        binding.frame.visibility = View.VISIBLE
        show(fragment)
        showSelectChargerMessage()
    }

    private fun showSelectChargerMessage() {
        val inflater = layoutInflater
        // Inflating against the root view gives the layout its params, but it is not attached,
        // because the toast owns the view.
        val layout = inflater.inflate(
            R.layout.custom_toast,
            findViewById<View>(R.id.root) as ViewGroup, false
        )
        val toast = Toast(applicationContext)
        toast.duration = Toast.LENGTH_SHORT
        // The toast sits 100 pixels above the bottom edge of the screen.
        toast.setGravity(Gravity.BOTTOM, 0, 100)
        toast.view = layout
        toast.show()
        customToast = toast
    }

    fun showStartChargingFragment(fragment: Fragment) {
        customToast?.cancel()
        // When the user came from a bottom sheet, the frame may still be hidden, so it is revealed
        // here after the sheet is dismissed.
        stationBottomSheetFragment?.let {
            it.dismiss()
            binding.frame.visibility = View.VISIBLE
        }
        show(fragment)
    }

    fun showStopChargingFragment(fragment: Fragment) {
        show(fragment)
    }

    /**
     * Because the transaction uses replace, the frame holds a single fragment at a time, and the
     * new fragment becomes the one Back will remove.
     */
    private fun show(fragment: Fragment) {
        currentFrameFragment = fragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame, fragment)
        transaction.commit()
    }

    /**
     * Removing the fragment also hides the frame and clears currentFrameFragment, so the next Back
     * press falls through to the default behaviour.
     */
    fun remove(fragment: Fragment) {
        customToast?.cancel()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commit()
        currentFrameFragment = null
        binding.frame.visibility = View.GONE
    }

    override fun onBackPressed() {
        if (binding.frame.visibility == View.VISIBLE && currentFrameFragment != null) {
            remove(currentFrameFragment!!)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The page argument is a menu item id: nav_map selects pager index 0 and nav_account selects
     * index 1, both without a smooth scroll, while any other id leaves the pager where it is.
     */
    private fun setPage(page: Int){
        currentPage = page

        when (page) {
            R.id.nav_map -> {
                binding.pager.setCurrentItem(0, false)
            }
            R.id.nav_account -> {
                binding.pager.setCurrentItem(1, false)
            }
        }

        // uncheck every nav bar item, then check the selected one
        val menu: Menu = binding.bottomNavView.menu
        // Ends up as the position of the menu item whose id equals page.
        var selectedItemId = -1
        val size = menu.size()
        if (size > 0) {
            for (i in 0 until size) {
                if (menu.getItem(i).itemId == page) {
                    selectedItemId = i
                }
                menu.getItem(i).isChecked = false
            }
        }
        menu.getItem(selectedItemId).isChecked = true
    }

    private fun setPager(){
        val adapter = ViewPagerAdapter(this)
        binding.pager.adapter = adapter
        // With swiping turned off, the bottom navigation bar is the only way to change pages.
        binding.pager.isUserInputEnabled = false
        binding.bottomNavView.setOnNavigationItemSelectedListener { item: MenuItem ->
            setPage(item.itemId)
            // Returning true lets the navigation view show the tapped item as selected.
            true
        }
    }

    /**
     * The adapter reports two pages, so position 0 creates the map page and position 1 falls to
     * the else branch and creates the account page.
     */
    private inner class ViewPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): BaseFragment {
            return when (position) {
                0 -> MapFragment()
                else -> AccountFragment()
            }
        }
    }

    /**
     * Opens the locations list as a bottom sheet, using the markers handed over by the map
     * fragment.
     */
    override fun onListButtonClicked(markers: ArrayList<Location>) {
        LocationsListFragment.newInstance(markers)
            .show(supportFragmentManager, "list_bottom_fragment")
    }

    override fun onFilterButtonClicked() {
        FiltersFragment().show(supportFragmentManager, "filters_bottom_fragment")
    }

    override fun onLocationClicked(location: Location) {
        // The reference replaces any earlier sheet, and it is not cleared when the sheet closes.
        stationBottomSheetFragment = LocationBottomSheetFragment.newInstance(location)
        stationBottomSheetFragment?.show(supportFragmentManager, "cs_bottom_fragment")
    }
}
