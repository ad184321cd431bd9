/*
 * Wraps two Api calls as cold flows that emit Loading, then the safeApiCall result, with the work
 * run on the IO dispatcher.
 */
package com.pridevo.evc.api.repos

import com.pridevo.evc.api.Api
import com.pridevo.evc.api.BaseDataSource
import com.pridevo.evc.models.requests.ChargingRequest
import com.pridevo.evc.models.responses.ChargingResponse
import com.pridevo.evc.models.responses.ConnectorStatusResponse
import com.pridevo.evc.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StopChargingRepository @Inject constructor(private val api: Api):BaseDataSource() {


    suspend fun stopCharging(chargingRequest: ChargingRequest): Flow<Resource<ChargingResponse>> = flow {
        // Loading is emitted before the network call, and nothing runs until the flow is
        // collected.
        emit(Resource.Loading())
        emit(safeApiCall { api.stopCharging(chargingRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * Follows the same two-step pattern, passing id unchanged to the Api.
     */
    suspend fun getConnectorStatus(id:Int): Flow<Resource<ConnectorStatusResponse>> = flow {
        emit(Resource.Loading())
        emit(safeApiCall { api.getConnectorStatus(id) })
    }.flowOn(Dispatchers.IO)

}
