/*
 * Wraps the locations request in a cold flow that emits Loading, then the Resource that
 * safeApiCall builds around the Api call.
 */
package com.pridevo.evc.api.repos

import com.pridevo.evc.api.Api
import com.pridevo.evc.api.BaseDataSource
import com.pridevo.evc.models.requests.LocationsRequest
import com.pridevo.evc.models.responses.locations.LocationsResponse
import com.pridevo.evc.utils.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MapsRepository @Inject constructor(private val api: Api) : BaseDataSource() {
    suspend fun getLocations(header: String, request: LocationsRequest): Flow<Resource<LocationsResponse>> {
        return flow {
            emit(Resource.Loading())
            emit(safeApiCall {
                api.getLocations(header, request)
            })
        }.flowOn(Dispatchers.IO)
    }
}
