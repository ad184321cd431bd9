/*
 * Handles the start-up step where the user picks an amount to add or skips to the main screen. The
 * add button passes the checked radio button's text to AddFundsBottomSheetFragment.
 * showPaymentInProgressDialog creates the payment dialog, and showPaymentSuccess and hideDialog
 * act on that same instance, so it must run before them.
 */
package com.pridevo.evc.ui.start.credit_card

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton

import com.pridevo.evc.R
import com.pridevo.evc.databinding.ActivityAddFundsBinding
import com.pridevo.evc.databinding.DialogPaymentBinding
import com.pridevo.evc.utils.navigation.GoTo

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AddFundsActivity: Hilt_AddFundsActivity() {

    private lateinit var binding: ActivityAddFundsBinding

    @Inject
    lateinit var goTo: GoTo

    private lateinit var paymentDialog: AlertDialog
    private lateinit var dialogBinding: DialogPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddFundsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideToolbar()
        binding.apply {
            skipBtn.setOnClickListener {
                goTo.mainScreen()
            }
            addFundsBtn.setOnClickListener {
                // Requires a checked button, because the checked id goes to findViewById and the
                // result is asserted non-null.
                val radioButton = findViewById<RadioButton>(radioGroup.checkedRadioButtonId)!!
                AddFundsBottomSheetFragment.newInstance(radioButton.text.toString()).show(supportFragmentManager, "add_funds_bottom_fragment")
            }
        }
    }

    fun showPaymentSuccess() {
        // Turns the in-progress dialog into a success message in place; its OK button then
        // dismisses it and opens the main screen.
        dialogBinding.apply {
            successIcon.visibility = View.VISIBLE
            title.text = getString(R.string.payment_successful)
            subtitle.visibility = View.VISIBLE
            okBtn.visibility = View.VISIBLE
            okBtn.setOnClickListener {
                paymentDialog.dismiss()
                goTo.mainScreen()
            }
        }
    }

    fun hideDialog() {
        paymentDialog.dismiss()
    }

    fun showPaymentInProgressDialog() {
        // Each call builds a fresh binding and dialog, replacing the references used by
        // showPaymentSuccess and hideDialog.
        dialogBinding = DialogPaymentBinding.inflate(LayoutInflater.from(this))
        paymentDialog = AlertDialog.Builder(this).create()
        paymentDialog.apply {
            setView(dialogBinding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.attributes.windowAnimations = R.style.PopupAnimation
            // Back presses and outside touches cannot close it, so it stays until hideDialog or
            // the success OK button dismisses it.
            setCancelable(false)
            show()
        }
    }
}
