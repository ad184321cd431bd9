/*
 * Shows a login screen that sends the typed email and password to LoginViewModel and reacts to
 * what it emits. Field errors come from two view-model flows that are collected while the activity
 * is started. Each login attempt starts a new collection of loginUserFlow. On success the customer
 * ID and token are stored in Preferences before the app moves to the connector types screen.
 */
package com.pridevo.evc.ui.start.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.pridevo.evc.R
import com.pridevo.evc.databinding.ActivityLoginBinding
import com.pridevo.evc.ui._base.BaseActivity
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.utils.Resource
import com.pridevo.evc.utils.navigation.GoTo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    lateinit var binding:ActivityLoginBinding

    @Inject
    lateinit var goTo:GoTo

    private val viewModel: LoginViewModel by viewModels()

    private var loginJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbarText(getString(R.string.login))

        // launchWhenStarted suspends collection while the activity is stopped and ends it with the
        // lifecycle.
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

        // Done on the email field moves focus to the password field, and done there submits like
        // the login button.
        binding.email.setOnDoneAction {
            binding.password.takeFocus()
        }

        binding.password.setOnDoneAction {
            login()
        }

        binding.register.setOnClickListener {
            goTo.registerScreen()
        }

        binding.loginBtn.setOnClickListener {
            login()
        }
    }

    private fun login(){
        // Cancelling the earlier job keeps repeated taps from stacking collectors that would each
        // handle the same result.
        loginJob?.cancel()
        hideKeyboard()
        viewModel.login(binding.email.typedText,binding.password.typedText)
        loginJob = lifecycleScope.launchWhenStarted {
            viewModel.loginUserFlow.collect {
                when (it) {
                    is Resource.Error -> {
                        showSnackBar(it.error!!)
                    }
                    is Resource.Success -> {
                        showProgressBar(false)

                        Preferences.setCustomerID(it.data!!.id)
                        // it.data needs no second !! here because the assertion on the previous
                        // line smart-casts it to non-null.
                        Preferences.setCustomerToken(it.data.token)

                        goTo.connectorTypesScreen()
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }
}
