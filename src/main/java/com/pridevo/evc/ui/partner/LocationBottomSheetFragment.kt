/*
 * Hosts a LocationFragment for a single Location inside a Material bottom sheet dialog. The
 * sheet's layout supplies a header, a close button and a frame. Once the view exists, the Location
 * is read from the arguments that newInstance stored, and a non-full-screen LocationFragment is
 * placed into the frame through the child fragment manager. Tapping the header toggles the sheet
 * between expanded and collapsed.
 */
package com.pridevo.evc.ui.partner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pridevo.evc.R
import com.pridevo.evc.databinding.BottomsheetContainerBinding
import com.pridevo.evc.models.responses.locations.Location
import com.pridevo.evc.utils.LOCATION
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationBottomSheetFragment : Hilt_LocationBottomSheetFragment() {

    private lateinit var binding: BottomsheetContainerBinding
    /**
     * This is assigned in onViewCreated, and the header click reads it afterwards.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = BottomsheetContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The behaviour belongs to the container that wraps this fragment's root, so it is looked
        // up from the parent view rather than from the root itself.
        sheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
        binding.close.setOnClickListener { dismiss() }
        binding.header.setOnClickListener {
            // Any state other than expanded, such as collapsed or half-expanded, moves to
            // expanded. Expanded moves to collapsed.
            sheetBehavior.state = if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }

        childFragmentManager.beginTransaction().also { transaction ->
            val location = requireArguments().getParcelable<Location>(LOCATION)!!
            // Passing false as isFullScreenFragment hides the inner fragment's own close button,
            // since the sheet provides its own close button.
            transaction.replace(R.id.frame, LocationFragment.newInstance(location, false))
            // The replacement is recorded on the child back stack.
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    companion object {

        /**
         * The LOCATION key must match the read in onViewCreated. The `!!` there throws if the
         * argument is missing.
         */
        fun newInstance(location: Location) = LocationBottomSheetFragment().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putParcelable(LOCATION, location)
            }
        }
    }
}
