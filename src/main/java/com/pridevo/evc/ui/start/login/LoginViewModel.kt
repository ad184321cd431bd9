/*
 * Checks the login email and password, and only when both pass runs the repository login flow.
 * Each Resource that flow emits goes into a buffered channel, which the UI reads as loginUserFlow.
 * The error flows hold 0 for no error or a string resource id, and each login call refreshes both.
 * An exception thrown by the repository flow is sent as Resource.Error holding the exception's
 * text.
 */
package com.pridevo.evc.ui.start.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridevo.evc.R
import com.pridevo.evc.api.repos.LoginRepository
import com.pridevo.evc.models.requests.LoginRequest
import com.pridevo.evc.models.responses.LoginResponse
import com.pridevo.evc.utils.Resource
import com.pridevo.evc.utils.isValidEmail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(private val repository: LoginRepository) : ViewModel() {
    /**
     * The value is 0 when the field is valid, otherwise the id of the message to show.
     */
    private val _emailError = MutableStateFlow(0)
    val emailError: Flow<Int> = _emailError

    private val _passwordError = MutableStateFlow(0)
    val passwordError: Flow<Int> = _passwordError


    /**
     * With receiveAsFlow, each result goes to only one collector. BUFFERED lets send continue
     * without a waiting collector until the buffer fills.
     */
    private val _loginUserFlow =
        Channel<Resource<LoginResponse>>(Channel.BUFFERED)
    val loginUserFlow: Flow<Resource<LoginResponse>> =
        _loginUserFlow.receiveAsFlow()

    private fun isLoginRequestValid(
        email: String,
        password: String
    ): Boolean {
        // Both fields are set before the check below, so each error flow updates even when the
        // other field fails. For example, a bad email with password "  " sets both ids, because
        // the trimmed password is empty.
        _emailError.value = if (email.isValidEmail()) 0 else R.string.invalid_email
        _passwordError.value = if (password.trim().isEmpty()) R.string.invalid_field else 0
        return _emailError.value == 0 && _passwordError.value == 0
    }

    fun login(email: String, password: String) {
        // For invalid input nothing is sent to loginUserFlow; only the error flows change.
        if (isLoginRequestValid(email, password)) {
            viewModelScope.launch {
                repository.login(LoginRequest(email, password))
                    .catch { e -> _loginUserFlow.send(Resource.Error(e.toString())) }
                    .collect { _loginUserFlow.send(it) }
            }
        }
    }
}
