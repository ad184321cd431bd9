package com.pridevo.evc.ui.account.tabs.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pridevo.evc.R
import com.pridevo.evc.databinding.FragmentSettingsBinding
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.utils.navigation.GoTo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {

    private var currentBinding: FragmentSettingsBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroy clears it.
     */
    private val binding get() = currentBinding!!

    @Inject
    lateinit var goTo: GoTo      //Injecting this instance inside fragment from Goto() class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentBinding = FragmentSettingsBinding.bind(view)

        binding.logout.setOnClickListener {
            logout()
        }
    }

    // It will clear all saved shared preferences and navigate to onBoardingFragment.
    private fun logout() {
        Preferences.clearPreferences() //Here clearing all preferences
        goTo.onBoardingScreen()        //Navigates to OnBoardingScreen

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference so the fragment does not keep the view hierarchy; binding
        // must not be read after this.
        currentBinding = null
    }
}
