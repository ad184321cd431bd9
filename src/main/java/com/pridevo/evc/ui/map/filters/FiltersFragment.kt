/*
 * Runs as a bottom sheet for editing map filters: a range bar picks the lowest and highest
 * charging power by label index, and a list of switches toggles connector types. Each change
 * writes the new values to Preferences and to the shared minConnectorPower, maxConnectorPower and
 * selectedConnectorTypes, then sends a local broadcast with action REFRESH. The sheet opens fully
 * expanded, and tapping the header switches it between expanded and collapsed.
 */
package com.pridevo.evc.ui.map.filters

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.appyvet.materialrangebar.RangeBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pridevo.evc.databinding.BottomsheetFiltersBinding
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.utils.intLabels
import com.pridevo.evc.utils.labels
import com.pridevo.evc.utils.maxConnectorPower
import com.pridevo.evc.utils.minConnectorPower
import com.pridevo.evc.utils.selectedConnectorTypes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FiltersFragment : Hilt_FiltersFragment(), ConnectorTypesAdapter.Listener {

    private lateinit var binding : BottomsheetFiltersBinding
    private lateinit var sheetBehavior : BottomSheetBehavior<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomsheetFiltersBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BottomSheet behavior
        sheetBehavior = BottomSheetBehavior.from((requireView().parent) as View)
        // The behavior is looked up on the view's parent container, which is only reachable once
        // the view exists, so this runs in onViewCreated.
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.header.setOnClickListener {
            // Any state other than expanded, including collapsed, dragging or settling, expands
            // the sheet; only an expanded sheet collapses.
            if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED)
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            else
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Range slider
        val rangeSlider = binding.rangeSlider
        rangeSlider.setTickBottomLabels(labels)

        // The stored pin positions are indices into the same labels used for the ticks, so they
        // are restored as indices rather than as values.
        rangeSlider.setRangePinsByIndices(Preferences.filterMinChargingPowerIndex,
            Preferences.filterMaxChargingPowerIndex)

        rangeSlider.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {
            // Only pin changes matter here, so touch start and touch end do nothing.
            override fun onTouchStarted(rangeBar: RangeBar) {

            }

            override fun onRangeChangeListener(rangeBar: RangeBar, leftPinIndex: Int, rightPinIndex: Int,
                                               leftPinValue: String, rightPinValue: String) {

                // Indices are stored so that the pins can be restored next time, while the power
                // bounds are taken from intLabels at those indices; for example, pins at 0 and 2
                // set the bounds to intLabels[0] and intLabels[2].
                Preferences.filterMinChargingPowerIndex = leftPinIndex
                Preferences.filterMaxChargingPowerIndex = rightPinIndex

                minConnectorPower = intLabels[leftPinIndex]
                maxConnectorPower = intLabels[rightPinIndex]

                sendRefreshIntentToMap()
            }

            override fun onTouchEnded(rangeBar: RangeBar) {

            }
        })

        // Charger types
        binding.chargerTypes.adapter = ConnectorTypesAdapter(Preferences.allFilterTypes, this)
    }

    /**
     * Each call flips the id's membership in selectedConnectorTypes, adding it if absent and
     * removing it if present, without looking at the switch's new state.
     */
    override fun onChargerTypesChanged(typeID: Int) {
        if (selectedConnectorTypes.contains(typeID))
            selectedConnectorTypes.remove(typeID)
        else
            selectedConnectorTypes.add(typeID)

        sendRefreshIntentToMap()
    }

    private fun sendRefreshIntentToMap() {
        // The intent carries only the REFRESH action and no extras, and LocalBroadcastManager
        // delivers it only to receivers registered in this process.
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent("REFRESH"))
    }
}
