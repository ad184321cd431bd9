/*
 * Runs an account sign-up screen. It collects the view model's validation flows into field errors
 * and password-rule checkmarks, and it forwards password keystrokes and the terms toggle to the
 * view model. Name, email and password are submitted from either the register button or the
 * password field's done action. Each submission then collects the view model's register flow: a
 * progress bar shows while loading, a snackbar shows on error, and on success the customer token
 * and id are stored in Preferences before moving to the connector types screen.
 */
package com.pridevo.evc.ui.start.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.pridevo.evc.R
import com.pridevo.evc.databinding.ActivityRegisterBinding
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.utils.Resource
import com.pridevo.evc.utils.green
import com.pridevo.evc.utils.navigation.GoTo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {

    @Inject
    lateinit var goTo: GoTo

    private val viewModel: RegisterViewModel by viewModels()
    lateinit var binding: ActivityRegisterBinding
    /**
     * Holds the collector for the current registration attempt, so that a new submission can
     * cancel it before starting another one.
     */
    private var registerJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbarText(getString(R.string.create_account))

        // Each collector is suspended while the activity is below started and is cancelled when
        // the lifecycle is destroyed, so errors and checkmarks are applied only while the screen
        // is shown.
        lifecycleScope.launchWhenStarted {
            viewModel.passwordError.collect {
                binding.password.setError(it)
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.emailError.collect {
                binding.email.setError(it)
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.nameError.collect {
                binding.name.setError(it)
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.minCharsCheck.collect {
                binding.minChars.setChecked(it)
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.hasSpecialCharCheck.collect {
                binding.specialChar.setChecked(it)
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.hasCapitalLetterCheck.collect {
                binding.capitalLetter.setChecked(it)
            }
        }
        lifecycleScope.launchWhenStarted {
            // Only the terms-not-checked event is handled here, and it produces a snackbar.
            viewModel.events.collect {
                when (it) {
                    RegisterViewModel.Event.ShowTermsNotCheckedMessage -> {
                        showSnackBar(R.string.terms_not_checked)
                    }
                }
            }
        }
        // Done actions move focus from name to email to password, and done on the password field
        // submits the same way the register button does.
        binding.name.setOnDoneAction {
            binding.email.takeFocus()
        }
        binding.email.setOnDoneAction {
            binding.password.takeFocus()
        }
        binding.password.setOnDoneAction {
            register()
        }

        binding.termsCheck.apply {
            setOnClickListener {
                // The toggle state lives in the view model, and the image follows the flipped
                // value: from false, one click sets it to true and shows the ok checkbox.
                viewModel.areTermsChecked = !viewModel.areTermsChecked
                setImageResource(
                    if (viewModel.areTermsChecked)
                        R.drawable.img_checkbox_ok
                    else
                        R.drawable.img_checkbox_not_ok
                )
            }
        }
        binding.termsCheckTxt.apply {
            setOnClickListener {
                goTo.browser("www.google.com")
            }
            // Assigning text first resets the label, so the two appends don't pile up; only the
            // middle string is coloured green.
            text = getString(R.string.terms_check_1)
            append(getString(R.string.terms_check_2).green(this@RegisterActivity))
            append(getString(R.string.terms_check_3))
        }
        binding.registerBtn.setOnClickListener {
            register()
        }
        binding.loginBtn.setOnClickListener {
            goTo.loginScreen()
        }

        binding.password.editTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every change sends the whole current password, so the view model can recompute
                // the three checks from scratch.
                viewModel.passwordTxtChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    private fun register() {
        // Cancelling first keeps at most one collector on registerFlow; without it, repeated taps
        // would add collectors that each react to the same result, for example navigating twice.
        registerJob?.cancel()
        hideKeyboard()
        // The typed texts go to the view model, and results reach this screen only by collecting
        // registerFlow below.
        viewModel.register(
            name = binding.name.typedText,
            email = binding.email.typedText,
            password = binding.password.typedText,
        )
        registerJob = lifecycleScope.launchWhenStarted {
            viewModel.registerFlow.collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        showProgressBar(false)
                        // Success requires resource.data to be non-null, or the !! throws; the
                        // token and id are saved before navigation starts.
                        Preferences.customerToken = resource.data!!.data.item.token
                        Preferences.customerID = resource.data.data.item.id
                        goTo.connectorTypesScreen()
                    }
                    is Resource.Error -> {
                        showProgressBar(false)
                        // Error results must carry a non-null message, or the !! throws.
                        showSnackBar(resource.error!!)
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }
}
