package com.pridevo.evc.utils

object Setup {

    const val untrustedBaseURL = "https://charging-api.example/api/"
    const val trustedBaseURL = "http://10.0.0.3/api/"
    /**
     * The quotes match the form WifiInfo.getSSID returns for a UTF-8 network name.
     */
    const val trustedSSID = "\"ChargeGate\""
}
