/*
 * Retrofit endpoint declarations for locations, connector status, charging, customer accounts and
 * credits. Every method suspends and returns the raw Response, so a caller such as
 * BaseDataSource.safeApiCall can tell HTTP failures from an empty body.
 */
package com.pridevo.evc.api

import com.pridevo.evc.models.requests.AddFundsRequest
import com.pridevo.evc.models.requests.ChargingRequest
import com.pridevo.evc.models.requests.LocationsRequest
import com.pridevo.evc.models.requests.LoginRequest
import com.pridevo.evc.models.requests.RegisterRequest
import com.pridevo.evc.models.responses.AddFundsResponse
import com.pridevo.evc.models.responses.ChargingResponse
import com.pridevo.evc.models.responses.ConnectorStatusResponse
import com.pridevo.evc.models.responses.GetFundsResponse
import com.pridevo.evc.models.responses.LoginResponse
import com.pridevo.evc.models.responses.NetworkModeResponse
import com.pridevo.evc.models.responses.ResponseData
import com.pridevo.evc.models.responses.locations.LocationsResponse
import com.pridevo.evc.utils.Preferences
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface Api {

    @GET("network-mode")
    suspend fun getNetworkMode(): Response<NetworkModeResponse>

    /**
     * The caller's position travels in the X-CUSTOMER-LATLONG header while the search filters go
     * in the JSON body.
     */
    @POST("locations/search")
    suspend fun getLocations(
        @Header("X-CUSTOMER-LATLONG") latLong: String,
        @Body body: LocationsRequest
    ): Response<LocationsResponse>

    /**
     * The connector id is substituted into the path, so id 7 requests charging-point-connectors/7.
     */
    @GET("charging-point-connectors/{id}")
    suspend fun getConnectorStatus(
        @Path("id") connectorId: Int
    ): Response<ConnectorStatusResponse>

    /**
     * Start and stop share the ChargingRequest body type and the ChargingResponse result.
     */
    @POST("start-charging")
    suspend fun startCharging(
        @Body body: ChargingRequest
    ): Response<ChargingResponse>

    @POST("stop-charging")
    suspend fun stopCharging(
        @Body body: ChargingRequest
    ): Response<ChargingResponse>

    @POST("customers/login")
    suspend fun login(@Body body: LoginRequest): Response<LoginResponse>

    @POST("customers")
    suspend fun register(@Body body: RegisterRequest): Response<ResponseData>

    /**
     * When called without an argument, the default customer id is read from Preferences at that
     * call, so it reflects the stored value at call time.
     */
    @GET("customers/{id}/credits")
    suspend fun getAvailableFunds(
        @Path("id") customerId: Int = Preferences.customerID
    ): Response<GetFundsResponse>

    @POST("customers/add-credits")
    suspend fun addFunds(@Body body: AddFundsRequest): Response<AddFundsResponse>
}
