/*
 * Shows a bottom sheet with card fields and a button that submits a funds amount passed in as an
 * argument. newInstance stores the amount under FUNDS, and onViewCreated reads it, opens the sheet
 * expanded and wires up focus moves, closing, header toggling and the add button. Both the last
 * field and the button call addFunds, which asks AddFundsViewModel to send the request. The
 * Loading, Success and Error results are then passed on to the hosting AddFundsActivity.
 */
package com.pridevo.evc.ui.start.credit_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pridevo.evc.databinding.BottomsheetAddCreditCardBinding
import com.pridevo.evc.utils.FUNDS
import com.pridevo.evc.utils.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class AddFundsBottomSheetFragment: Hilt_AddFundsBottomSheetFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: BottomsheetAddCreditCardBinding
    /**
     * Set in onViewCreated; the header listener reads its current state to decide which way to
     * toggle.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    private val viewModel by viewModels<AddFundsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetAddCreditCardBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set only by newInstance; an instance created any other way has no FUNDS and fails
        // here.
        val funds = requireArguments().getString(FUNDS)!!
        // The behavior is attached to the sheet container, the parent of this fragment's root, not
        // to the root itself; BottomSheetBehavior.from throws if that parent carries none.
        sheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        /** on enter, next field is selected.
         * last field submits the payment **/
        binding.cardHolder.setOnDoneAction {
            binding.cardNumber.takeFocus()
        }
        binding.cardNumber.setOnDoneAction {
            binding.expirationDate.takeFocus()
        }
        binding.expirationDate.setOnDoneAction {
            binding.cvv.takeFocus()
        }
        binding.cvv.setOnDoneAction {
            addFunds(funds)
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.header.setOnClickListener {
            // Any state other than expanded, such as collapsed, dragging or settling, goes to
            // expanded; only an expanded sheet collapses.
            if(sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED)
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            else sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The label shows the argument as given, so "$ 25" reads "ADD $ 25", while the view model
        // parses it without the first two characters.
        binding.addFundsBtn.text = "ADD $funds"
        binding.addFundsBtn.setOnClickListener {
            addFunds(funds)
        }
    }

    /**
     * The cast throws unless the host is AddFundsActivity. Results are collected only while the
     * fragment is at least STARTED: Loading shows the progress dialog, Success the success screen,
     * and Error hides the dialog and toasts a message that must be non-null.
     */
    private fun addFunds(funds: String) {
        val activity = activity as AddFundsActivity
        viewModel.addFunds(funds)
        lifecycleScope.launchWhenStarted {
            viewModel.addFundsRequestFlow.collect {
                when(it) {
                    is Resource.Success -> activity.showPaymentSuccess()
                    is Resource.Error -> {
                        activity.hideDialog()
                        activity.toast(it.error!!)
                    }
                    is Resource.Loading -> activity.showPaymentInProgressDialog()
                }
            }
        }
    }
    companion object {
        /**
         * This is the only place FUNDS is written; the same string is later shown on the button
         * and parsed by AddFundsViewModel.
         */
        fun newInstance(funds: String): AddFundsBottomSheetFragment {
            val instance = AddFundsBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString(FUNDS, funds)
            instance.arguments = bundle
            return instance
        }
    }
}
