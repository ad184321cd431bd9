package com.pridevo.evc.utils

/**
 * The API addresses can be set with the system properties evc.api.untrusted and evc.api.trusted
 * (runs and tests point them at this machine); requests keep the trusted address's port.
 */
object Setup {

    val untrustedBaseURL: String
        get() = System.getProperty("evc.api.untrusted", "https://charging-api.example/api/")!!
    val trustedBaseURL: String
        get() = System.getProperty("evc.api.trusted", "http://10.0.0.3/api/")!!
    /**
     * The quotes match the form WifiInfo.getSSID returns for a UTF-8 network name.
     */
    const val trustedSSID = "\"ChargeGate\""
}
