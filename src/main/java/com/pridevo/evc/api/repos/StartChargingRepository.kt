/*
 * Exposes three charging-related Api calls as cold flows, each emitting a loading Resource and
 * then whatever safeApiCall from BaseDataSource returns for that call.
 */
package com.pridevo.evc.api.repos

import com.pridevo.evc.api.Api
import com.pridevo.evc.api.BaseDataSource
import com.pridevo.evc.models.requests.ChargingRequest
import com.pridevo.evc.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StartChargingRepository @Inject constructor(private val api : Api): BaseDataSource(){

    suspend fun getAvailableFunds() = flow {
        // Loading is emitted before the request starts, and the flowOn below runs both emissions
        // on Dispatchers.IO.
        emit(Resource.Loading())
        emit(safeApiCall (
           apiCall = {api.getAvailableFunds()}
        ))
    }.flowOn(Dispatchers.IO)


    suspend fun getConnectorStatus(id:Int) = flow {
        emit(Resource.Loading())
        emit(safeApiCall (
            apiCall = {api.getConnectorStatus(id)}
        ))
    }.flowOn(Dispatchers.IO)


    /**
     * The flow is cold, so each collection sends a new start request.
     */
    suspend fun startCharging(chargingRequest: ChargingRequest) = flow {
        emit(Resource.Loading())
        emit(safeApiCall (
            apiCall = {api.startCharging(chargingRequest)}
        ))
    }.flowOn(Dispatchers.IO)

}
