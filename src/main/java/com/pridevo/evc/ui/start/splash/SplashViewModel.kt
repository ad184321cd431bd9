/*
 * Fetches the network mode from the repository and passes each result to the splash screen through
 * a buffered channel exposed as a flow. Repository failures arrive as Resource.Error values
 * instead of exceptions.
 */
package com.pridevo.evc.ui.start.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridevo.evc.api.repos.MainRepository
import com.pridevo.evc.models.responses.NetworkModeResponse
import com.pridevo.evc.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {
    /**
     * Each value reaches one collector and is never replayed; the buffer keeps values sent before
     * collection starts.
     */
    private val _networkModeFlow = Channel<Resource<NetworkModeResponse>>(Channel.BUFFERED)

    val networkModeFlow: Flow<Resource<NetworkModeResponse>> = _networkModeFlow.receiveAsFlow()

    fun getNetworkMode() {
        viewModelScope.launch {
            repository.getNetworkMode()
                .catch {
                    // Only failures from the repository flow are caught here, turned into their
                    // text.
                    _networkModeFlow.send(Resource.Error(it.toString()))
                }.collect {
                    _networkModeFlow.send(it)
                }
        }
    }
}
