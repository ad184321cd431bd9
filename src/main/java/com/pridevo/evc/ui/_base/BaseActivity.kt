/*
 * Wraps every subclass screen in one shared layout that holds a toolbar, a progress bar and the
 * root view used for snackbars. A subclass passes its own view to setContentView, which nests that
 * view in the content frame and installs the shared layout as the real content. The binding exists
 * only after that call, so the toolbar, progress and snackbar helpers must not run before it or
 * the lateinit access throws. Only the View overload is overridden, so a subclass must pass a view
 * to get the wrapper. onCreate locks portrait and pins the font scale, and onResume has AndroidApp
 * refresh its network mode.
 */
package com.pridevo.evc.ui._base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar.LENGTH_LONG
import com.google.android.material.snackbar.Snackbar.make
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.R
import com.pridevo.evc.databinding.ActivityBaseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    protected lateinit var activityName:String
    private lateinit var binding : ActivityBaseBinding
    private lateinit var content: FrameLayout


    override fun setContentView(view: View?) {

        // Set here rather than in onCreate, so it is uninitialised until the subclass calls
        // setContentView.
        activityName = "------- ${this.javaClass.simpleName}"
        binding = ActivityBaseBinding.inflate(layoutInflater)
        setSupportActionBar(binding.toolbar)
        // The !! holds because setSupportActionBar has just installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        content = binding.content
        content.addView(view) //  Add child activity view

        // The superclass gets the shared root, so the child view ends up inside the content frame
        // and not as a direct window child.
        super.setContentView(binding.root)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //  Lock screen orientation to portrait mode

        @SuppressLint("SourceLockedOrientationActivity")
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // This is the live resources configuration, so adjustFontScale changes it in place.
        val config = resources.configuration

        adjustFontScale(config)
    }

    override fun onResume() {
        super.onResume()
        AndroidApp.refreshNetworkMode()
    }

    /**
     * Forces a font scale of 1.0 so text ignores the system font size setting; scaledDensity then
     * equals density, e.g. density 2.75 gives scaledDensity 2.75, so 14sp draws the same as 14dp.
     */
    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0f //  0.85 small size, 1 normal size, 1,15 big etc
        val metrics = resources.displayMetrics
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    protected fun hideToolbar() {
        binding.appBarLayout.visibility = View.GONE
    }

    protected fun setToolbarText(title: String) {
        binding.toolbar.title = title
    }


    fun hideKeyboard() {
        val inputManager = getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            (currentFocus ?: View(this)).windowToken,
            0
        )
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window drop all touches while the spinner shows, and clearing
     * it restores input; both branches return Unit.
     */
    fun showProgressBar(show: Boolean = true) = if (show) {
        binding.baseProgressBar.visibility = View.VISIBLE
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    } else {
        binding.baseProgressBar.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun showSnackBar(message: String) {
        // Any message ends a pending loading state, so the spinner and the touch block are cleared
        // first.
        showProgressBar(false)
        val snackBar = make(binding.root, message, LENGTH_LONG)
        // Only this exact text gets up to 4 lines; any other string keeps the snackbar's default
        // line limit.
        if (message == "Please connect to the ChargeGate wireless network to start charging.") {
            val snackbarTextId = com.google.android.material.R.id.snackbar_text
            val textView =
                snackBar.view.findViewById<View>(snackbarTextId) as TextView
            textView.maxLines = 4
        }


        // Every string message gets this action, which closes the snackbar and opens the system
        // Wi-Fi settings.
        snackBar.setAction(R.string.wifi) {
            snackBar.dismiss()
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        snackBar.setTextColor(Color.WHITE)
        snackBar.show()

    }

    /**
     * The resource-id overload adds no action and no line change.
     */
    fun showSnackBar(message: Int) {
        showProgressBar(false)
        make(
            binding.root,
            message,
            LENGTH_LONG
        ).setTextColor(Color.WHITE).show()

    }

    fun showSnackBarOnTopOfTheBtn(message: String) {

        val snackBar =
            make(binding.root, message, LENGTH_LONG)

        // The cast assumes the snackbar's parent is a CoordinatorLayout, and the anchor needs a
        // view with id footer in the current layout. Unlike showSnackBar, this method leaves the
        // progress bar as it is.
        val params = snackBar.view.layoutParams as CoordinatorLayout.LayoutParams
        params.anchorId = R.id.footer
        params.anchorGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

        snackBar.view.layoutParams = params

        snackBar.show()
    }

    fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) arrow enabled in setContentView finishes this activity instead of going to
        // a declared parent.
        if (item.itemId == android.R.id.home){
            finish()
            return true
        }
      return super.onOptionsItemSelected(item)
    }
}
