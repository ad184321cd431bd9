/*
 * Wraps two repository calls, stopping a charge and reading a connector's status, as one-shot
 * events for the UI. Each public method launches a coroutine in viewModelScope that collects the
 * repository's flow and sends every emitted Resource into a buffered channel, turning an upstream
 * exception into Resource.Error carrying the throwable's text. Observers read the exposed flows,
 * which drain those channels.
 */
package com.pridevo.evc.ui.charge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridevo.evc.api.repos.StopChargingRepository
import com.pridevo.evc.models.requests.ChargingRequest
import com.pridevo.evc.models.responses.ChargingResponse
import com.pridevo.evc.models.responses.ConnectorStatusResponse
import com.pridevo.evc.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

class StopChargingViewModel @Inject constructor(
    private val repository: StopChargingRepository
): ViewModel() {

    /**
     * receiveAsFlow hands each event to a single collector and does not replay it, so a screen
     * that subscribes later misses earlier results.
     */
    private val _stopChargingFlow = Channel<Resource<ChargingResponse>>(
        Channel.BUFFERED
    )
    val stopChargingFlow: Flow<Resource<ChargingResponse>> = _stopChargingFlow.receiveAsFlow()

    private val _connectorStatusFlow = Channel<Resource<ConnectorStatusResponse>>(
        Channel.BUFFERED
    )
    val connectorStatusFlow: Flow<Resource<ConnectorStatusResponse>> = _connectorStatusFlow.receiveAsFlow()

    fun stopCharging(id: Int) {
        viewModelScope.launch {
            repository.stopCharging(ChargingRequest(id))
                .catch {
                    _stopChargingFlow.send(Resource.Error(it.toString()))
                }
                .collect {
                    _stopChargingFlow.send(it)
                }
        }
    }

    fun getConnectorStatus(id: Int) {
        viewModelScope.launch {
            repository.getConnectorStatus(id)
                .catch {
                    _connectorStatusFlow.send(Resource.Error(it.toString()))
                }
                .collect {
                    _connectorStatusFlow.send(it)
                }
        }
    }
}
