/*
 * Registration runs as a cold Flow that first emits a loading state, then the wrapped API result,
 * with the work shifted onto the IO dispatcher.
 */
package com.pridevo.evc.api.repos

import com.pridevo.evc.api.Api
import com.pridevo.evc.api.BaseDataSource
import com.pridevo.evc.models.requests.RegisterRequest
import com.pridevo.evc.models.responses.ResponseData
import com.pridevo.evc.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RegisterRepository @Inject constructor(
    private val api: Api
) : BaseDataSource() {

    suspend fun register(request: RegisterRequest) : Flow<Resource<ResponseData>> =
        flow {
            // Nothing is sent until a collector subscribes.
            emit(Resource.Loading())
            // This is the final value the flow emits.
            emit(safeApiCall { api.register(request) })
        }.flowOn(Dispatchers.IO)
}
