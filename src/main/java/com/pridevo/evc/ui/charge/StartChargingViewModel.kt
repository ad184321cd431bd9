package com.pridevo.evc.ui.charge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridevo.evc.api.repos.StartChargingRepository
import com.pridevo.evc.models.requests.ChargingRequest
import com.pridevo.evc.models.responses.ChargingResponse
import com.pridevo.evc.models.responses.ConnectorStatusResponse
import com.pridevo.evc.models.responses.GetFundsResponse
import com.pridevo.evc.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The view model class for the following api calls :\n
 * [getAvailableFunds] [getConnectorStatus] [startCharging]
 */
class StartChargingViewModel @Inject constructor(
    private val repository: StartChargingRepository
): ViewModel() {

    // data holder classes for this api call is in GetFundsResponse()
    private val _availableFundsFlow = Channel<Resource<GetFundsResponse>>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each result to only one collector and never replays it. Results sent
     * while nothing collects wait in the buffer, and send suspends once the buffer is full.
     */
    val availableFundsFlow: Flow<Resource<GetFundsResponse>> = _availableFundsFlow.receiveAsFlow()

    // data holder classes for this api call is in ConnectorStatusResponse()
    private val _connectorStatusFlow = Channel<Resource<ConnectorStatusResponse>>(Channel.BUFFERED)
    val connectorStatusFlow: Flow<Resource<ConnectorStatusResponse>> = _connectorStatusFlow.receiveAsFlow()

    // data holder classes for this api call is in ChargingResponse()
    private val _startChargingFlow = Channel<Resource<ChargingResponse>>(Channel.BUFFERED)
    val startChargingFlow: Flow<Resource<ChargingResponse>> = _startChargingFlow.receiveAsFlow()

    /**
     * flow method to collect the available funds
     */
    fun getAvailableFunds() {
        viewModelScope.launch {
            // catch only sees exceptions thrown upstream by the repository flow. It turns them
            // into Resource.Error on the same channel, so the observer gets failures as values
            // instead of a failed coroutine.
            repository.getAvailableFunds().catch { e ->
                _availableFundsFlow.send(Resource.Error(e.toString()))
            }.collect { response ->
                _availableFundsFlow.send(response)
            }
        }
    }

    fun getConnectorStatus(id: Int) {
        viewModelScope.launch {
            repository.getConnectorStatus(id).catch { e ->
                _connectorStatusFlow.send(Resource.Error(e.toString()))
            }.collect { response ->
                _connectorStatusFlow.send(response)
            }
        }
    }

    /**
     * Starts charging on the given connector
     * @param id connector id sent in the [ChargingRequest]
     * */
    fun startCharging(id: Int) {
        // Each call launches its own coroutine, so repeated taps start parallel requests whose
        // results arrive on the channel in completion order.
        viewModelScope.launch {
            repository.startCharging( ChargingRequest(id) ).catch { e ->
                _startChargingFlow.send(Resource.Error(e.toString()))
            }.collect { response ->
                _startChargingFlow.send(response)
            }
        }
    }
}
