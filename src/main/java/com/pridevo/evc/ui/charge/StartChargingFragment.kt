/*
 * Shows one charger's location, price, the user's balance and the connector status, and starts a
 * charging session when the start button is held. onViewCreated reads the location and connector
 * from the arguments, fires the funds and status requests through the view model, and collects
 * each result flow; each flow emits Loading and then Success or Error. A status check that finds
 * the connector not ready runs again after a delay. Holding the start button runs a fresh status
 * check, and only a ready result sends the start request. A successful start hands control to the
 * activity's stop-charging screen.
 */
package com.pridevo.evc.ui.charge

import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.pridevo.evc.R
import com.pridevo.evc.databinding.FragmentStartChargingBinding
import com.pridevo.evc.models.responses.locations.Connector
import com.pridevo.evc.models.responses.locations.Location
import com.pridevo.evc.ui.main.MainActivity
import com.pridevo.evc.utils.CHECK_CONNECTOR_STATUS_REPEAT_TIME
import com.pridevo.evc.utils.CONNECTOR
import com.pridevo.evc.utils.CONNECTOR_AVAILABLE
import com.pridevo.evc.utils.CONNECTOR_CHARGING
import com.pridevo.evc.utils.CONNECTOR_PREPARING
import com.pridevo.evc.utils.CONNECTOR_RESERVED
import com.pridevo.evc.utils.LOCATION
import com.pridevo.evc.utils.LONG_CLICK_DURATION
import com.pridevo.evc.utils.Resource
import com.pridevo.evc.utils.SingleTapConfirm
import com.pridevo.evc.utils.formatPrice
import com.pridevo.evc.utils.currentConnectorId
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take

@AndroidEntryPoint
class StartChargingFragment: Hilt_StartChargingFragment(R.layout.fragment_start_charging) {
    /**
     * Holds the view binding; it is set in onViewCreated and cleared in onDestroy.
     */
    private var currentBinding: FragmentStartChargingBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroy, including from a collector that
     * resumes in that window.
     */
    private val binding get() = currentBinding!!

    /**
     * Scoped to this fragment through viewModels(), so the request state and flows belong to this
     * screen.
     */
    private val viewModel: StartChargingViewModel by viewModels()

    /**
     * Both are filled from the arguments in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var location: Location
    lateinit var connector: Connector

    companion object {
        /**
         * Stores both parcelables under the LOCATION and CONNECTOR keys that onViewCreated reads
         * back. A fragment built without this factory fails on those reads.
         */
        fun newInstance(location: Location, connector: Connector): StartChargingFragment {
            val args = Bundle().apply {
                putParcelable(LOCATION, location)
                putParcelable(CONNECTOR, connector)
            }
            return StartChargingFragment().apply {
                arguments = args
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currentBinding = FragmentStartChargingBinding.bind(view)

        // The !! makes a missing or wrong-typed argument fail here at once rather than at first
        // use.
        location = requireArguments().getParcelable(LOCATION)!!
        connector = requireArguments().getParcelable(CONNECTOR)!!
        // Records the connector id in a shared top-level property from utils.
        currentConnectorId = connector.id

        // Both requests start before the views are filled. Their results reach the views only
        // while the lifecycle is at least STARTED.
        getAvailableFunds()
        getConnectorStatus()

        binding.title.text = location.name
        binding.address1.text = location.address1
        // A missing second address line shows as empty text.
        binding.address2.text = location.address2?: ""
        binding.price.text = location.price.formatPrice()

        binding.number.text = connector.tagNumber.toString()

        binding.close.setOnClickListener {
            (requireActivity() as MainActivity).remove(this)
        }

        binding.tab1.setOnClickListener {
            hideKeyboard()
            // Tab 1 marks itself selected and shows the amount field and euro sign. Tab 2 hides
            // them with INVISIBLE, which keeps their space so the layout does not shift, and shows
            // calcAtTheEnd in their place.
            binding.tab1.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_options_tab1_selected)
            binding.tab2.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_options_tab2)
            binding.total.visibility = View.VISIBLE
            binding.euro.visibility = View.VISIBLE
            binding.calcAtTheEnd.visibility = View.INVISIBLE
        }

        binding.tab2.setOnClickListener {
            hideKeyboard()
            binding.tab1.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_options_tab1)
            binding.tab2.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_options_tab2_selected)
            binding.total.visibility = View.INVISIBLE
            binding.euro.visibility = View.INVISIBLE
            binding.calcAtTheEnd.visibility = View.VISIBLE
        }

        // A single tap only shows a hint; holding the button for 2 seconds starts charging
        var isLongPress = false
        // isLongPress and job are captured by the touch listener and shared by every touch event
        // of this button, so a new press overwrites the previous job.
        var job: Job? = null
        // The detector is checked first on each event, so a gesture it reports as handled takes
        // priority over the down, up and cancel branches.
        val detector = GestureDetector(requireActivity(), SingleTapConfirm())
        binding.startBtn.setOnTouchListener { v, event ->
            if (detector.onTouchEvent(event)) {
                isLongPress = false
                job?.cancel()
                // Ends the cover's slide midway so that hiding the cover takes effect at once.
                TransitionManager.endTransitions(binding.startBtn)
                binding.cover.visibility = View.GONE
                val warning = getString(R.string.start_charge_warning)
                showSnackBarOnTopOfTheBtn(warning)
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                isLongPress = true
                // The slide lasts as long as the delay below, so the cover fills the button
                // exactly when the hold is complete.
                TransitionManager.beginDelayedTransition(binding.startBtn, Slide().apply {
                    slideEdge = Gravity.START
                    duration = LONG_CLICK_DURATION
                })
                binding.cover.visibility = View.VISIBLE
                // launchWhenStarted holds the coroutine while the fragment is below STARTED, so a
                // hold that spans backgrounding completes only after the fragment returns.
                job = lifecycleScope.launchWhenStarted {
                    delay(LONG_CLICK_DURATION)
                    // Releasing the button (or a cancelled gesture) clears this flag and cancels
                    // the job, so charging starts only if the button is still held after 2 seconds.
                    if (isLongPress) {
                        // Vibrates briefly to confirm the hold. It uses VibrationEffect on API 26
                        // and above, and the older millisecond overload below that.
                        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                        else
                            vibrator.vibrate(100)
                        // Charging is not started directly. A fresh status check with
                        // shouldStartCharging set sends the start request only if the connector is
                        // then Reserved, Preparing or Available.
                        getConnectorStatus(true)
                    }
                }
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                isLongPress = false
                job?.cancel()
                TransitionManager.endTransitions(binding.startBtn)
                binding.cover.visibility = View.GONE
            }
            // Returning true consumes every event, so the button's own click handling never runs
            // and taps and holds are handled only here.
            true
        }
    }

    /**
     * Requests the balance and collects the results. Loading shows the progress bar, Error shows
     * the message, and Success writes the label; for example, a balance of 12.5 gives "Available
     * funds: 12.5€".
     */
    private fun getAvailableFunds() {
        viewModel.getAvailableFunds()
        lifecycleScope.launchWhenStarted {
            viewModel.availableFundsFlow.collect {
                when(it) {
                    is Resource.Success -> {
                        showProgressBar(false)

                        binding.availableFunds.text = "Available funds: ${it.data!!.data.item.balance}€"
                    }
                    is Resource.Error -> {
                        showSnackBar(it.error!!)
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }

    // Polls the connector status again after the given delay
    private suspend fun repeatCallIn(time: Long) {
        delay(time)
        // Starts a new request and collector. The caller's collector then ends after its second
        // item, so a poll cycle keeps only one collector for the background check.
        getConnectorStatus()
    }

    /**
     * shouldStartCharging is false for the first check and for repeated polls, and true only for
     * the check started by a completed hold.
     */
    private fun getConnectorStatus(shouldStartCharging: Boolean = false) {
        viewModel.getConnectorStatus(connector.id)
        lifecycleScope.launchWhenStarted {
            // Each call takes its own request's two results (Loading, then the answer); an earlier
            // collector left running would take the answer meant for a start attempt.
            viewModel.connectorStatusFlow.take(2).collect {
                when(it) {
                    is Resource.Success -> {
                        showProgressBar(false)

                        binding.connectionsStatus.text = it.data!!.data.item.currStatus
                        binding.connectionsStatusIcon.setImageResource(
                            when (it.data!!.data.item.currStatus) {
                                CONNECTOR_RESERVED -> R.drawable.img_charger_ok
                                CONNECTOR_AVAILABLE -> R.drawable.img_charger_available
                                CONNECTOR_PREPARING -> R.drawable.img_charger_ok
                                CONNECTOR_CHARGING -> R.drawable.img_charger_ok
                                else -> R.drawable.img_charger_not_ok
                            }
                        )
                        val status = it.data!!.data.item.currStatus
                        // Charging is not in this set, so a Charging status falls to the else
                        // branch, whose text and icon replace the ones just set.
                        if (status == CONNECTOR_RESERVED ||
                            status == CONNECTOR_PREPARING ||
                            status == CONNECTOR_AVAILABLE) {
                            if (shouldStartCharging) {
                                startCharging()
                            }
                        } else {
                            binding.connectionsStatus.text = getString(R.string.charger_not_connected)
                            binding.connectionsStatusIcon.setImageResource(R.drawable.img_charger_not_ok)
                            // Polling repeats every minute only for background checks, never for a
                            // start attempt.
                            if (!shouldStartCharging) {
                                // Suspends this collector for the delay and then starts the next
                                // check. With a not-ready answer each time, the checks chain one
                                // after another.
                                repeatCallIn(CHECK_CONNECTOR_STATUS_REPEAT_TIME)
                            }
                        }
                    }
                    is Resource.Error -> {
                        showSnackBar(it.error!!)
                        // A failed start check shows the error only; the user must hold the button
                        // again to retry.
                        if (!shouldStartCharging) {
                            repeatCallIn(CHECK_CONNECTOR_STATUS_REPEAT_TIME)
                        }
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }

    /**
     * Sends connector.connectorId, while the status checks use connector.id.
     */
    private fun startCharging() {
        viewModel.startCharging(connector.connectorId)
        lifecycleScope.launchWhenStarted {
            viewModel.startChargingFlow.collect {
                when(it) {
                    is Resource.Success -> {
                        showProgressBar(false)

                        // Only the exact result string "success" counts; any other result text is
                        // shown to the user as the message.
                        if (it.data!!.result == "success") {
                            binding.cover.visibility = View.GONE
                            (activity as MainActivity).run {
                                showStopChargingFragment(StopChargeFragment.newInstance(location, connector))
                                startChargingAnimation()
                            }
                        } else {
                            showSnackBar(it.data!!.result)
                        }
                    }
                    is Resource.Error -> {
                        showSnackBar(it.error!!)
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }

    /**
     * The binding is released here, at fragment destruction, and not when the view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentBinding = null
    }
}
