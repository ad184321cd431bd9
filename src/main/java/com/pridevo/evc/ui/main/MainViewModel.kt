/*
 * Turns repository results and the app-wide mode flow into streams the UI reads once. Each of the
 * three channels is exposed through receiveAsFlow, so each value reaches a single collector.
 * getConnectorStatus and getNetworkMode each launch a collection in viewModelScope that forwards
 * every repository emission and turns a thrown exception into Resource.Error. onChargeClick maps
 * each mode value to either a navigation event or a charge-button error message.
 */
package com.pridevo.evc.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.api.repos.MainRepository
import com.pridevo.evc.models.MODE
import com.pridevo.evc.models.responses.ConnectorStatusResponse
import com.pridevo.evc.models.responses.NetworkModeResponse
import com.pridevo.evc.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val repository: MainRepository,
) : ViewModel() {

    /**
     * Buffered, so sends from the launched collection do not wait while the UI is not collecting,
     * until the buffer fills.
     */
    private val _connectorStatusFlow =
        Channel<Resource<ConnectorStatusResponse>>(Channel.BUFFERED)

    /**
     * With more than one collector, items are split between them rather than repeated.
     */
    val connectorStatusFlow: Flow<Resource<ConnectorStatusResponse>> = _connectorStatusFlow.receiveAsFlow()

    /**
     * Rendezvous channel: each send suspends until the UI receives it, so the mode collector in
     * onChargeClick stalls while no one collects events.
     */
    private val _eventChannel = Channel<Event>()

    val events: Flow<Event> = _eventChannel.receiveAsFlow()

    private val _networkModeFlow =
        Channel<Resource<NetworkModeResponse>>(Channel.BUFFERED)

    val networkModeFlow: Flow<Resource<NetworkModeResponse>> = _networkModeFlow.receiveAsFlow()

    fun getConnectorStatus(id: Int) {
        viewModelScope.launch {
            repository.getConnectorStatus(id)
                .catch {
                    _connectorStatusFlow.send(
                        Resource.Error(it.toString())
                    )
                }
                .collect {
                    _connectorStatusFlow.send(it)
                }
        }
    }

    /**
     * Null until the first onChargeClick; afterwards holds the collector that call started.
     */
    private var modeJob: Job? = null

    fun onChargeClick() {
        AndroidApp.refreshNetworkMode()
        // Cancelling first keeps two collectors from sending an event each for the same mode.
        modeJob?.cancel()
        modeJob = viewModelScope.launch {
            // Each call replaces the previous call's collector, which runs until mode completes or
            // viewModelScope is cancelled. Every mode it emits sends one event.
            AndroidApp.mode.collect { mode ->
                when (mode) {
                    MODE.TRUSTED -> _eventChannel.send(
                        Event.ShowLocationScreen
                    )
                    MODE.UNTRUSTED_AUTHENTICATED -> _eventChannel.send(
                        Event.ShowChargeButtonError(
                            "Please connect to the ChargeGate wireless network to start charging."
                        )
                    )
                    MODE.UNTRUSTED_UNAUTHENTICATED -> _eventChannel.send(
                        Event.ShowChargeButtonError(
                            "Need to login and connect to trusted wifi network"
                        )
                    )
                    MODE.NO_ACCESS -> _eventChannel.send(
                        Event.ShowChargeButtonError(
                            "no internet access"
                        )
                    )
                    else -> _eventChannel.send(
                        Event.ShowChargeButtonError("error")
                    )
                }
            }
        }
    }

    fun getNetworkMode() {
        viewModelScope.launch {
            // Same shape as getConnectorStatus; each call starts another independent collection.
            repository.getNetworkMode()
                .catch {
                    _networkModeFlow.send(
                        Resource.Error(it.toString())
                    )
                }
                .collect {
                    _networkModeFlow.send(it)
                }
        }
    }

    sealed class Event {
        object ShowLocationScreen : Event()
        object ShowChargingActiveScreen : Event()
        class ShowChargeButtonError(val error: String) : Event()
    }
}
