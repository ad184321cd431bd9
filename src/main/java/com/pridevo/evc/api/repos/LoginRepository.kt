/*
 * Exposes the login call as a flow that emits Loading, then the single result from safeApiCall, on
 * the IO dispatcher.
 */
package com.pridevo.evc.api.repos

import com.pridevo.evc.api.Api
import com.pridevo.evc.api.BaseDataSource
import com.pridevo.evc.models.requests.LoginRequest
import com.pridevo.evc.models.responses.LoginResponse
import com.pridevo.evc.utils.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoginRepository @Inject constructor(
    val api: Api
) : BaseDataSource(){
    suspend fun login(request: LoginRequest): Flow<Resource<LoginResponse>> {
        return flow {
            // Loading is emitted before the call starts, so collectors see it first even when the
            // call fails.
            emit(Resource.Loading())
            emit(safeApiCall { api.login(request) })
        }.flowOn(Dispatchers.IO)
    }
}
