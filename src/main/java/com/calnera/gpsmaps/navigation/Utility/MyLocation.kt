package com.calnera.gpsmaps.navigation.Utility

/**
 * The device's last known position and its address, kept up to date by BaseActivity and read by
 * the map screens.
 */
object MyLocation {
    var latitude = 0.0
    var longitude = 0.0
    var currentAddress = ""
}
