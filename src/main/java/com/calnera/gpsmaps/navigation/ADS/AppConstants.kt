/*
 * Process-wide ad settings kept as mutable companion fields. The unit IDs start as fixed strings,
 * and MyApplication overwrites them along with DELAY, NATIVE_CTR, CLICKS, VERSION_CODE and isStop,
 * using its remote config or string resources.
 */
package com.calnera.gpsmaps.navigation.ADS

class AppConstants {
    companion object{

        var VERSION_CODE = 0

        var isReadyToLoad = false
            var isStop = false

        var APP_OPEN = "ca-app-pub-3940256099942544/3419835294"

        var BANNER = "ca-app-pub-3940256099942544/6300978111"

        var RECTANGLE = "ca-app-pub-3940256099942544/6300978111"

        var NATIVE_SPLASH = "ca-app-pub-3940256099942544/2247696110"

        var NATIVE_INNER = "ca-app-pub-3940256099942544/2247696110"

        var INTER_SPLASH = "ca-app-pub-3940256099942544/1033173712"

        var INTER_INNER = "ca-app-pub-3940256099942544/1033173712"

        var DELAY = 1000
        var NATIVE_CTR = "low"
        var CLICKS = 5

    }

}
