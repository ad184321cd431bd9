/*
 * Shows a running charging session for one connector. It reads the location and connector from the
 * arguments, shows the price and tag number, runs a chronometer, and polls the view model for
 * connector status so power, price and status text refresh after each answer. A hold-to-stop
 * button starts a cancellable coroutine; when the delay completes, that coroutine asks the view
 * model to stop charging. The stop result swaps the stop button for a finish button, cancels the
 * pulse animation and pauses the chronometer. The finish button opens a dialog with the elapsed
 * time, and its OK button removes the fragment through MainActivity.
 */
package com.pridevo.evc.ui.charge

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.R
import com.pridevo.evc.databinding.DialogChargeSuccessBinding
import com.pridevo.evc.databinding.FragmentStopChargeBinding
import com.pridevo.evc.models.MODE
import com.pridevo.evc.models.responses.locations.Connector
import com.pridevo.evc.models.responses.locations.Location
import com.pridevo.evc.ui.main.MainActivity
import com.pridevo.evc.utils.CHECK_CONNECTOR_STATUS_REPEAT_TIME
import com.pridevo.evc.utils.CONNECTOR
import com.pridevo.evc.utils.LOCATION
import com.pridevo.evc.utils.LONG_CLICK_DURATION
import com.pridevo.evc.utils.Resource
import com.pridevo.evc.utils.SingleTapConfirm
import com.pridevo.evc.utils.formatPrice
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take

@AndroidEntryPoint
class StopChargeFragment : Hilt_StopChargeFragment(R.layout.fragment_stop_charge) {

    /**
     * The view model is scoped to this fragment and owns both stopChargingFlow and
     * connectorStatusFlow, which the collectors below read.
     */
    private val viewModel: StopChargingViewModel by viewModels()

    /**
     * Both are filled from the arguments in onViewCreated before getConnectorStatus runs, since
     * that call reads connector.id.
     */
    private lateinit var location: Location
    private lateinit var connector: Connector

    /**
     * Together these carry elapsed time across stop and start: pauseChronometer stores the
     * milliseconds shown, and startChronometer subtracts them from now to resume.
     */
    private var pauseOffset = 0L
    private var running = false
    /**
     * Fades batteryBckg from 70% to 30% opacity over 600 ms and back, endlessly, until it is
     * cancelled on a successful stop.
     */
    private val pulseAnimation = AlphaAnimation(0.7f, 0.3f).apply {
        duration = 600L
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }

    /**
     * Set in onViewCreated and cleared in onDestroy; reading binding while this is null throws.
     */
    private var currentBinding: FragmentStopChargeBinding? = null
    private val binding: FragmentStopChargeBinding get() = currentBinding!!

    companion object {
        /**
         * onViewCreated force-unwraps both parcelables, so a fragment built without this factory
         * fails there.
         */
        fun newInstance(location: Location, connector: Connector) = StopChargeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(LOCATION, location)
                putParcelable(CONNECTOR, connector)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentBinding = FragmentStopChargeBinding.bind(view)

        location = requireArguments().getParcelable(LOCATION)!!
        connector = requireArguments().getParcelable(CONNECTOR)!!

        getConnectorStatus()

        binding.apply {
            price.text = location.price.formatPrice()
            number.text = "${connector.tagNumber}"
            close.setOnClickListener { (requireActivity() as MainActivity).remove(this@StopChargeFragment) }

            batteryBckg.startAnimation(pulseAnimation)
            finishBtn.setOnClickListener { showChargeSuccessDialog() }
        }

        startChronometer()

        // A tap only shows a warning; holding the button for two seconds stops charging.
        var isLongPress = false
        var longPressJob: Job? = null
        // The detector's onTouchEvent result is checked before the raw action, so an event it
        // reports as handled skips the ACTION_DOWN and ACTION_UP branches.
        val gestureDetector = GestureDetector(requireActivity(), SingleTapConfirm())

        binding.stopBtn.setOnTouchListener { _, event ->
            when {
                // Undoes what ACTION_DOWN started: it cancels the pending stop, ends the slide and
                // hides the cover, then shows the warning.
                gestureDetector.onTouchEvent(event) -> {
                    isLongPress = false

                    longPressJob?.cancel()
                    TransitionManager.endTransitions(binding.stopBtn)
                    binding.cover.visibility = View.GONE

                    showSnackBarOnTopOfTheBtn(getString(R.string.stop_charge_warning))
                }
                event.action == MotionEvent.ACTION_DOWN -> {
                    isLongPress = true

                    // The slide and the stop delay both use LONG_CLICK_DURATION, so the cover
                    // animation and the countdown take the same time.
                    val slide = Slide().apply {
                        slideEdge = Gravity.END
                        duration = LONG_CLICK_DURATION
                    }

                    TransitionManager.beginDelayedTransition(binding.stopBtn, slide)
                    binding.cover.visibility = View.VISIBLE

                    // Stop fires only if this job survives the two-second delay; ACTION_UP,
                    // ACTION_CANCEL or a confirmed tap cancels it first. launchWhenStarted also
                    // pauses the countdown while the fragment is stopped.
                    longPressJob = lifecycleScope.launchWhenStarted {
                        delay(LONG_CLICK_DURATION)
                        // This check gates only the vibration; stopCharging below runs whenever
                        // the delay completes without cancellation.
                        if (isLongPress) {
                            (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).apply {
                                // VibrationEffect exists only from API 26, so older devices use
                                // the legacy vibrate call with the same 100 ms.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    this.vibrate(
                                        VibrationEffect.createOneShot(
                                            100,
                                            VibrationEffect.DEFAULT_AMPLITUDE
                                        )
                                    )
                                } else {
                                    vibrate(100)
                                }
                            }
                        }
                        stopCharging()
                    }
                }
                event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL -> {
                    isLongPress = false

                    longPressJob?.cancel()
                    TransitionManager.endTransitions(binding.stopBtn)
                    binding.cover.visibility = View.GONE
                }
            }
            // Returning true consumes every event, so the view's own click handling never runs.
            true
        }
    }

    /**
     * Rebasing makes the display resume at pauseOffset: after a pause at 90,000 ms, base becomes
     * now minus 90,000 and the clock shows 1:30. The running guard makes repeated calls no-ops.
     */
    private fun startChronometer() {
        if (!running) {
            binding.time.base = SystemClock.elapsedRealtime() - pauseOffset
            binding.time.start()
            running = true
        }
    }

    private fun pauseChronometer() {
        if (running) {
            binding.time.stop()
            // Example: base 1,000 and now 61,000 give pauseOffset 60,000.
            pauseOffset = SystemClock.elapsedRealtime() - binding.time.base
            running = false
        }
    }

    /**
     * Neither stops ticking nor changes running; it only rebases the display to zero and clears
     * the stored offset.
     */
    private fun resetChronometer() {
        binding.time.base = SystemClock.elapsedRealtime()
        pauseOffset = 0
    }

    private fun showChargeSuccessDialog() {
        val dialogBinding = DialogChargeSuccessBinding.inflate(LayoutInflater.from(requireActivity()))
        val dialog: AlertDialog = AlertDialog.Builder(requireActivity()).create()

        // The text is copied before resetChronometer rebases the chronometer to zero.
        dialogBinding.time.text = binding.time.text
        resetChronometer()

        dialogBinding.okBtn.setOnClickListener {
            dialog.dismiss()
            (requireActivity() as MainActivity).remove(this@StopChargeFragment)
        }

        dialog.setView(dialogBinding.root)
        // The window exists once create() returns; the transparent background lets the dialog
        // layout's own shape show.
        dialog.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.PopupAnimation
        }
        // Back and outside taps can't dismiss it, so OK is the only way out, and it also removes
        // the fragment.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun stopCharging() {
        // The stop request uses connectorId, while status polling uses connector.id.
        viewModel.stopCharging(id = connector.connectorId)
        lifecycleScope.launchWhenStarted {
            // On Success the screen switches to its finished state; an Error only shows a message,
            // and the stop button stays.
            viewModel.stopChargingFlow.collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        showProgressBar(false)

                        binding.stopBtnCard.visibility = View.GONE
                        binding.finishBtn.visibility = View.VISIBLE
                        binding.finishBorder.visibility = View.VISIBLE
                        binding.status.text = getString(R.string.charging_finished)
                        binding.batteryIcon.setImageResource(R.drawable.img_done_charging)

                        pulseAnimation.cancel()
                        pauseChronometer()

                        // AndroidApp.mode is read when the result arrives, which decides the
                        // MainActivity button method that runs.
                        if (AndroidApp.mode.value == MODE.TRUSTED) {
                            (requireActivity() as MainActivity).setTrustedButton()
                        } else {
                            (requireActivity() as MainActivity).setUntrustedButton()
                        }
                    }
                    is Resource.Error -> {
                        showSnackBar(resource.error!!)
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentBinding = null
    }

    // Polls the connector status again after the given delay.
    private suspend fun repeatCallIn(time: Long) {
        delay(time)
        getConnectorStatus()
    }

    /**
     * Each call sends one request and launches a collector for it. After Success or Error,
     * repeatCallIn waits and calls this again, so polling continues while lifecycleScope lives and
     * pauses while the fragment is stopped.
     */
    private fun getConnectorStatus() {
        viewModel.getConnectorStatus(id = connector.id)
        lifecycleScope.launchWhenStarted {
            // Each call takes its own request's two results (Loading, then the answer), so the
            // next poll's call does not leave this collector running beside its own.
            viewModel.connectorStatusFlow.take(2).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        showProgressBar(false)

                        // currPower is shown as received; a null currPrice shows a formatted 0.0
                        // instead.
                        binding.chargedKw.text = resource.data!!.data.item.currPower
                        binding.currentPrice.text =
                            resource.data.data.item.currPrice?.formatPrice() ?: 0.0.formatPrice()
                        binding.status.text = resource.data.data.item.currStatus

                        // This sets the flag only; it neither starts nor restarts the chronometer.
                        running = true

                        // Polls once a minute. The delay suspends this collector, so the next
                        // emission waits until it ends.
                        repeatCallIn(CHECK_CONNECTOR_STATUS_REPEAT_TIME)
                    }
                    is Resource.Error -> {
                        showSnackBar(resource.error!!)
                        repeatCallIn(CHECK_CONNECTOR_STATUS_REPEAT_TIME)
                    }
                    is Resource.Loading -> {}
                }
            }
        }
    }
}
