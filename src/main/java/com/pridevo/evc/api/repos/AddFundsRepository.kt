/*
 * Exposes the add-funds call as a flow that emits Loading, then the single result from
 * safeApiCall.
 */
package com.pridevo.evc.api.repos

import com.pridevo.evc.api.Api
import com.pridevo.evc.api.BaseDataSource
import com.pridevo.evc.models.requests.AddFundsRequest
import com.pridevo.evc.models.responses.AddFundsResponse
import com.pridevo.evc.utils.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AddFundsRepository @Inject constructor(
    val api: Api
): BaseDataSource() {

    suspend fun addFunds(request: AddFundsRequest): Flow<Resource<AddFundsResponse>> {
        // Cold flow: the request starts only when collected, and flowOn moves it onto the IO
        // dispatcher.
        return flow {
            emit(Resource.Loading())
            emit(safeApiCall { api.addFunds(request) })
        }.flowOn(Dispatchers.IO)
    }
}
