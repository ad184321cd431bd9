/*
 * Validates a registration form and submits it through the repository, exposing each field's error
 * as a string resource id and the password rules as live flags. Register reads the password flags
 * set by passwordTxtChanged rather than checking its own password argument, so that method must
 * run as the user types. Results and the terms event travel over channels read as flows, so each
 * value reaches one collector once.
 */
package com.pridevo.evc.ui.start.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pridevo.evc.R
import com.pridevo.evc.api.repos.RegisterRepository
import com.pridevo.evc.models.requests.RegisterRequest
import com.pridevo.evc.models.responses.ResponseData
import com.pridevo.evc.utils.Resource
import com.pridevo.evc.utils.has8Characters
import com.pridevo.evc.utils.hasCapitalLetter
import com.pridevo.evc.utils.hasSpecialCharacter
import com.pridevo.evc.utils.isValidEmail

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RegisterViewModel @Inject constructor(private val repository: RegisterRepository) : ViewModel() {

    /**
     * Set from outside; while false, a valid form sends ShowTermsNotCheckedMessage instead of a
     * request.
     */
    var areTermsChecked = false

    sealed class Event {
        object ShowTermsNotCheckedMessage : Event()
    }

    private val _eventChannel = Channel<Event>()
    val events = _eventChannel.receiveAsFlow()

    /**
     * 0 means no error, otherwise a string resource id; the email and password errors follow the
     * same rule.
     */
    private val _nameError = MutableStateFlow(0)
    val nameError: Flow<Int> = _nameError

    private val _emailError = MutableStateFlow(0)
    val emailError: Flow<Int> = _emailError

    private val _passwordError = MutableStateFlow(0)
    val passwordError: Flow<Int> = _passwordError

    private val _minCharsCheck = MutableStateFlow(false)
    val minCharsCheck: Flow<Boolean> = _minCharsCheck

    private val _hasSpecialCharCheck = MutableStateFlow(false)
    val hasSpecialCharCheck: Flow<Boolean> = _hasSpecialCharCheck

    private val _hasCapitalLetterCheck = MutableStateFlow(false)
    val hasCapitalLetterCheck: Flow<Boolean> = _hasCapitalLetterCheck

    /**
     * Buffered so sends from the collector need not wait for the UI until the buffer fills.
     */
    private val _registerFlow = Channel<Resource<ResponseData>>(Channel.BUFFERED)
    val registerFlow = _registerFlow.receiveAsFlow()

    private fun isRegisterRequestValid(name: String, email: String): Boolean {
        // Characters up to space are trimmed, so a name of only blanks such as "  " gets
        // invalid_field.
        _nameError.value = if (name.trim { it <= ' ' }.isEmpty()) R.string.invalid_field else 0
        _emailError.value = if (email.isValidEmail()) 0 else R.string.invalid_email
        // If passwordTxtChanged was never called, all flags are false and the password is
        // rejected.
        _passwordError.value = if (_minCharsCheck.value && _hasSpecialCharCheck.value && _hasCapitalLetterCheck.value) 0 else R.string.invalid_field
        // All three errors are set before this check, so every field updates in one call.
        return _nameError.value == 0 && _emailError.value == 0 && _passwordError.value == 0
    }

    fun register(name: String, email: String, password: String) {
        if (isRegisterRequestValid(name, email)) {
            if (areTermsChecked) {
                viewModelScope.launch {
                    val request = RegisterRequest(email, name, password)
                    // Upstream failures become Resource.Error with the exception's text instead of
                    // ending the coroutine.
                    repository.register(request)
                            .catch { e ->
                                _registerFlow.send(Resource.Error(e.toString()))
                            }
                            .collect {
                                _registerFlow.send(it)
                            }
                }
            } else {
                viewModelScope.launch {
                    _eventChannel.send(Event.ShowTermsNotCheckedMessage)
                }
            }
        }
    }

    fun passwordTxtChanged(password: String) {
        _minCharsCheck.value = password.has8Characters()
        _hasSpecialCharCheck.value = password.hasSpecialCharacter()
        _hasCapitalLetterCheck.value = password.hasCapitalLetter()
    }
}
