/*
 * Exposes the network-mode and connector-status requests as cold flows: each collection emits
 * Loading, then the Resource that safeApiCall builds from the Api call, with that block run on
 * Dispatchers.IO.
 */
package com.pridevo.evc.api.repos

import com.pridevo.evc.api.Api
import com.pridevo.evc.api.BaseDataSource
import com.pridevo.evc.models.responses.ConnectorStatusResponse
import com.pridevo.evc.models.responses.NetworkModeResponse
import com.pridevo.evc.utils.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MainRepository @Inject constructor(private val api: Api) : BaseDataSource() {

    suspend fun getNetworkMode(): Flow<Resource<NetworkModeResponse>> {
        return flow {
            emit(Resource.Loading())
            emit(safeApiCall {
                api.getNetworkMode()
            })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The id goes unchanged to the Api, and every collection of the returned flow makes a fresh
     * request.
     */
    suspend fun getConnectorStatus(id: Int): Flow<Resource<ConnectorStatusResponse>> {
        return flow {
            emit(Resource.Loading())
            emit(safeApiCall {
                api.getConnectorStatus(id)
            })
        }.flowOn(Dispatchers.IO)
    }
}
