package com.pridevo.evc.utils.navigation

/**
 * GOTO interface
 * Interface to navigate user from one screen to another
 */
interface GoTo {

    fun onBoardingScreen()
    fun mainScreen()
    fun loginScreen()
    fun registerScreen()
    fun connectorTypesScreen()
    fun creditCardScreen()
    /**
     * The remaining methods hand off to other apps through implicit intents.
     */
    fun browser(link: String)
    fun dialer(phone: String)
    fun googleMaps(lat: Double, lng: Double)
    fun googleMapsNavigation(lat: Double, lng: Double)
    fun imagePicker()
    fun emailComposer(emailTo: String)
}
