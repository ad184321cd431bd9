/*
 * Shows, in a bottom sheet, the locations passed to newInstance. The list is stored in the
 * arguments bundle under MARKERS and read back in onViewCreated to build a LocationsAdapter, with
 * this fragment as its listener. Row taps are passed on to the host's OnMapButtonsClicked,
 * captured in onAttach. Navigation taps go to the injected GoTo.
 */
package com.pridevo.evc.ui.map.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pridevo.evc.databinding.BottomsheetLocationsListBinding
import com.pridevo.evc.models.responses.locations.Location
import com.pridevo.evc.ui.map.map.OnMapButtonsClicked
import com.pridevo.evc.utils.MARKERS
import com.pridevo.evc.utils.navigation.GoTo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LocationsListFragment : Hilt_LocationsListFragment(), LocationsAdapter.Listener {

    private lateinit var binding: BottomsheetLocationsListBinding
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    /**
     * Set only in onAttach, and only when the host context implements OnMapButtonsClicked;
     * onLocationClicked depends on that having happened.
     */
    private lateinit var listener: OnMapButtonsClicked

    @Inject
    lateinit var goTo: GoTo

    companion object {
        /**
         * MARKERS must match the key read in onViewCreated.
         */
        fun newInstance(markers: ArrayList<Location>) = LocationsListFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(MARKERS, markers)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetLocationsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The BottomSheetBehavior belongs to the container that holds this view, not to the view
        // itself; BottomSheetBehavior.from throws if that parent has no such behavior.
        sheetBehavior = BottomSheetBehavior.from(requireView().parent as View)

        binding.close.setOnClickListener {
            dismiss()
        }

        // Tapping the header toggles the sheet between expanded and collapsed
        binding.header.setOnClickListener {
            if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // The !! requires that the fragment was made through newInstance, or otherwise carries a
        // MARKERS list in its arguments.
        binding.visibleStations.adapter = LocationsAdapter(
            items = requireArguments().getParcelableArrayList<Location>(MARKERS)!!,
            listener = this
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMapButtonsClicked) {
            listener = context
        }
    }

    override fun onLocationClicked(location: Location) {
        listener.onLocationClicked(location = location)
    }

    override fun onChargingStationNavClicked(location: Location) {
        // Only the latitude and longitude are passed on, not the whole location.
        goTo.googleMaps(lat = location.latitude, lng = location.longitude)
    }
}
