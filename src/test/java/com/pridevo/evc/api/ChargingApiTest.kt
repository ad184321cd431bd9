package com.pridevo.evc.api

import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.StandInApi
import com.pridevo.evc.api.repos.AddFundsRepository
import com.pridevo.evc.api.repos.LoginRepository
import com.pridevo.evc.api.repos.MainRepository
import com.pridevo.evc.api.repos.MapsRepository
import com.pridevo.evc.api.repos.RegisterRepository
import com.pridevo.evc.api.repos.StartChargingRepository
import com.pridevo.evc.api.repos.StopChargingRepository
import com.pridevo.evc.di.AppModule
import com.pridevo.evc.models.requests.AddFundsRequest
import com.pridevo.evc.models.requests.ChargingRequest
import com.pridevo.evc.models.requests.Filter
import com.pridevo.evc.models.requests.LocationsRequest
import com.pridevo.evc.models.requests.LoginRequest
import com.pridevo.evc.models.requests.RegisterRequest
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.utils.Resource
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class ChargingApiTest {

    // What the app's component provides as its Api.
    private lateinit var api: Api

    @Before
    fun startApi() {
        // Touching the lazy server starts it on first use and sets the trusted and untrusted
        // address properties before the Retrofit below is built.
        StandInApi.server
        // Brings the mode in line with the current Wi-Fi and stored token before any request is
        // made.
        AndroidApp.refreshNetworkMode()
        api = AppModule.provideApi(AppModule.provideRetrofit())
    }

    /** Collects a repository's flow: Loading, then the one result. */
    private fun <T> result(call: suspend () -> Flow<Resource<T>>): Resource<T> = runBlocking {
        // toList returns only when the channelFlow ends, which is after its single Success or
        // Error send.
        val all = call().toList()
        // Exactly two events are expected, so a flow that emits no Loading, or more than one
        // result, fails here.
        assertEquals(2, all.size)
        assertTrue(all[0] is Resource.Loading)
        all[1]
    }

    private fun <T> success(call: suspend () -> Flow<Resource<T>>): T {
        val r = result(call)
        assertTrue("${r.error}", r is Resource.Success)
        return r.data!!
    }

    /**
     * Registers and then logs in, returning the id and token from the login answer, which later
     * requests use.
     */
    private fun newCustomer(): Pair<Int, String> {
        val email = "driver-${UUID.randomUUID()}@example.com"
        success { RegisterRepository(api).register(RegisterRequest(email, "Ana", "Secret#12")) }
        val login = success { LoginRepository(api).login(LoginRequest(email, "Secret#12")) }
        return login.id to login.token
    }

    @Test
    fun aNewUserRegistersAddsCreditsFindsStationsAndCharges() {
        val email = "driver-${UUID.randomUUID()}@example.com"
        val registered = success { RegisterRepository(api).register(RegisterRequest(email, "Ana", "Secret#12")) }.data.item
        assertEquals(email, registered.email)
        val login = success { LoginRepository(api).login(LoginRequest(email, "Secret#12")) }
        assertEquals(registered.id, login.id)

        // Refused without a token: the stand-in answers 401, the app gets its message.
        val charging = StartChargingRepository(api)
        Preferences.customerID = login.id
        val refused = result { charging.getAvailableFunds() }
        assertTrue(refused is Resource.Error)
        // An Error carries the thrown exception's message; for the 401 answer that message is
        // "Unauthorized".
        assertEquals("Unauthorized", refused.error)

        // With the token stored, the same call carries it and is answered.
        Preferences.customerToken = login.token
        // A new customer starts at a balance of 0, read here as an Int, while addFunds below
        // answers a Double.
        assertEquals(0, success { charging.getAvailableFunds() }.data.item.balance)
        val added = success { AddFundsRepository(api).addFunds(AddFundsRequest(25.0)) }
        assertEquals(login.id, added.customerId)
        assertEquals(25.0, added.balance, 0.0)
        val funds = success { charging.getAvailableFunds() }.data.item
        assertEquals(25, funds.balance)
        assertEquals(email, funds.customer.email)

        // Search from Technology Park, without and with the map's filters.
        val maps = MapsRepository(api)
        // An empty filter list returns all 8 stations sorted by name, and station 4 is at the
        // search point, so its distance is "0.0 km".
        val all = success { maps.getLocations("46.0468,14.4701", LocationsRequest(emptyList())) }.data.items
        assertEquals(8, all.size)
        assertEquals(all.map { it.name }.sorted(), all.map { it.name })
        assertEquals("0.0 km", all.first { it.id == 4 }.distance)
        // The filters keep connectors of type 4 whose maximum power is at least 50 and at most
        // 100.
        val filters = listOf(
            Filter("connectorType", "in", intArrayOf(4)),
            Filter("connectorMaxPower", "gte", 50),
            Filter("connectorMaxPower", "lte", 100)
        )
        val found = success { maps.getLocations("46.0468,14.4701", LocationsRequest(filters)) }.data.items
        assertEquals(listOf("Motorway Service East", "Riverside Market", "Technology Park"), found.map { it.name })
        // Three ids for three stations means each station lists only the one connector that
        // matched, in station order.
        assertEquals(listOf(702, 301, 403), found.flatMap { s -> s.connectors.map { it.id } })

        // Technology Park's connector 401 (connectorId 7): status, start, stop.
        val status = success { MainRepository(api).getConnectorStatus(401) }.data.item
        // The status call takes 401 while start and stop take connectorId 7; both name the same
        // connector.
        assertEquals("Available", status.currStatus)
        assertEquals(150.0, status.maxPower, 0.0)
        assertEquals("success", success { charging.startCharging(ChargingRequest(7)) }.result)
        val started = success { charging.getConnectorStatus(401) }.data.item
        assertEquals("Charging", started.currStatus)
        assertEquals(login.id, started.currCustomerId)
        val stopping = StopChargingRepository(api)
        assertEquals("success", success { stopping.stopCharging(ChargingRequest(7)) }.result)
        assertEquals("Available", success { stopping.getConnectorStatus(401) }.data.item.currStatus)
    }

    @Test
    fun theRequestHostFollowsTheNetworkMode() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setSSID("ChargeGate")
        shadowOf(wifi).setSupplicantState(SupplicantState.COMPLETED)
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        val callbacks = shadowOf(connectivity).networkCallbacks
        // Reports the active network as available with the ChargeGate SSID set, so AndroidApp
        // counts a network up; the finally block reports it lost again.
        callbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        try {
            // On the ChargeGate Wi-Fi: the gateway's host answers, with no token needed.
            val main = MainRepository(api)
            assertEquals("Connected to the ChargeGate of City Hall Garage", success { main.getNetworkMode() }.result)

            // Another Wi-Fi: the cloud's host, which refuses a caller without a token...
            shadowOf(wifi).setSSID("Home")
            // Changing the SSID fires no network callback, so the mode is recomputed explicitly
            // before the next request.
            AndroidApp.refreshNetworkMode()
            assertTrue(result { main.getNetworkMode() } is Resource.Error)

            // ...and answers a known one with its id and token.
            val (id, token) = newCustomer()
            Preferences.customerToken = token
            val cloud = success { main.getNetworkMode() }
            assertNull(cloud.result)
            assertEquals(id, cloud.data.item.customerId)
            assertEquals(token, cloud.data.item.token)
        } finally {
            // Undoes the onAvailable above, so the next test does not start with an extra network
            // counted.
            callbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        }
    }
}
