package com.pridevo.evc

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.pridevo.evc.stub.ChargingApiServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.util.ReflectionHelpers

/**
 * Starts the stand-in charging API once per test run and points the app's API addresses at it:
 * the gateway (trusted) as 127.0.0.1, the cloud (untrusted) as localhost, on the same free port.
 */
object StandInApi {
    val server: ChargingApiServer by lazy {
        ChargingApiServer().apply {
            start(0)
            System.setProperty("evc.api.trusted", "http://${ChargingApiServer.GATEWAY_HOST}:$port/api/")
            System.setProperty("evc.api.untrusted", "http://localhost:$port/api/")
        }
    }
}

/**
 * Gives each test a new Material snackbar queue (listed in META-INF/services). The queue is
 * process-wide; an earlier test's snackbar stays current in it, as Robolectric drops its timeout
 * between tests, so a test's first snackbar would wait behind it, held only weakly, and a garbage
 * collection in that wait would lose it.
 */
class SnackbarQueueReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = ReflectionHelpers.setStaticField(
        Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null)
}

/**
 * Runs the main looper until the condition holds; the app's calls run on real threads. The clock
 * moves 10 ms a round, so that animations play: a snackbar waits for the one before it to animate
 * out.
 */
fun waitFor(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(20)
    }
}

/** Calls the stand-in API directly, as another client would, and answers its JSON. */
fun callApi(path: String, body: String? = null, token: String = ""): JsonObject {
    val request = Request.Builder().url(StandInApi.server.baseUrl() + path).header("Authorization", "Bearer $token")
    if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
    OkHttpClient().newCall(request.build()).execute().use {
        return JsonParser.parseString(it.body!!.string()).asJsonObject
    }
}

/** Registers a customer on the stand-in; answers its id and token. */
fun registerCustomer(email: String, password: String): Pair<Int, String> {
    val item = callApi("customers", """{"email":"$email","name":"Ana Novak","password":"$password"}""")
        .getAsJsonObject("data").getAsJsonObject("item")
    return item.get("id").asInt to item.get("token").asString
}
