package com.pridevo.evc

import android.os.Looper
import java.time.Duration
import com.pridevo.evc.stub.ChargingApiServer
import org.robolectric.Shadows.shadowOf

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
 * Runs the main looper until the condition holds; the app's calls run on real threads. The clock
 * moves 10 ms a round, so that animations play: Material's snackbar queue is process-wide, and a
 * snackbar waits for the one before it (an earlier test's, too) to animate out.
 */
fun waitFor(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(20)
    }
}
