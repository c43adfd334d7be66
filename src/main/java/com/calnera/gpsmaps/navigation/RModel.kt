package com.calnera.gpsmaps.navigation

/**
 * The config that POST /kh/main.php answers with, as MyApplication.getData reads it.
 */
class RModel {
    var clicks = "5"
    var time = "1000"
    var native_ctr = "low"
    var version_code = 0
    var isStop = false
}
