package com.pridevo.evc

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import com.pridevo.evc.di.AppModule
import com.pridevo.evc.models.MODE
import com.pridevo.evc.models.requests.RegisterRequest
import com.pridevo.evc.utils.Preferences
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo

/** Joins the Wi-Fi network with this name (null: no Wi-Fi association). */
fun joinWifi(ssid: String?) {
    val info = ShadowWifiInfo.newInstance()
    shadowOf(info).setSupplicantState(if (ssid == null) SupplicantState.DISCONNECTED else SupplicantState.COMPLETED)
    if (ssid != null) shadowOf(info).setSSID(ssid)
    val wifi = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
    shadowOf(wifi).setConnectionInfo(info)
}

/** Reports a network as available (true) or lost (false) to every registered network callback. */
fun network(up: Boolean) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    for (callback in shadowOf(cm).networkCallbacks.toList()) {
        if (up) callback.onAvailable(ShadowNetwork.newInstance(1)) else callback.onLost(ShadowNetwork.newInstance(1))
    }
}

/**
 * AndroidApp's network count outlives a test: its callbacks bring it to exactly one network up
 * (mode leaves NO_ACCESS only above zero).
 */
fun oneNetworkUp() {
    while (AndroidApp.mode.value != MODE.NO_ACCESS) network(false)
    while (AndroidApp.mode.value == MODE.NO_ACCESS) network(true)
}

/** Runs one of the app's calls; Retrofit hands its answer over on the main looper, which waitFor runs. */
fun <T : Any> request(call: suspend () -> T): T {
    var answer: T? = null
    GlobalScope.launch(Dispatchers.IO) { answer = call() }
    waitFor { answer != null }
    return answer!!
}

@RunWith(RobolectricTestRunner::class)
class NetworkModeTest {

    @Before
    fun startApi() {
        StandInApi.server
    }

    @Test
    fun modeFollowsWifiNetworksAndTokenAndTheHostFollowsTheMode() {
        val api = AppModule.provideApi(AppModule.provideRetrofit())

        joinWifi("ChargeGate")
        oneNetworkUp()
        assertEquals(MODE.TRUSTED, AndroidApp.mode.value)
        // The gateway answers with its message.
        assertEquals("Connected to the ChargeGate of City Hall Garage", request { api.getNetworkMode() }.body()!!.result)

        // Handover to another Wi-Fi: the cloud does not know a new user.
        network(false)
        joinWifi("Home")
        network(true)
        assertEquals(MODE.UNTRUSTED_UNAUTHENTICATED, AndroidApp.mode.value)
        assertEquals(401, request { api.getNetworkMode() }.code())

        val email = "mode-${UUID.randomUUID()}@example.com"
        val customer = request { api.register(RegisterRequest(email, "Mode", "Secret1!")) }.body()!!.data.item
        Preferences.customerToken = customer.token
        AndroidApp.refreshNetworkMode()
        assertEquals(MODE.UNTRUSTED_AUTHENTICATED, AndroidApp.mode.value)
        val cloud = request { api.getNetworkMode() }.body()!!
        assertNull(cloud.result)
        assertEquals(customer.id, cloud.data.item.customerId)

        // The trusted name without a network is no access; with Wi-Fi dropped, mobile data is untrusted.
        joinWifi("ChargeGate")
        network(false)
        assertEquals(MODE.NO_ACCESS, AndroidApp.mode.value)
        joinWifi(null)
        network(true)
        assertEquals(MODE.UNTRUSTED_AUTHENTICATED, AndroidApp.mode.value)
    }
}
