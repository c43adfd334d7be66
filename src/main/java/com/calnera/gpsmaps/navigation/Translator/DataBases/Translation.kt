package com.calnera.gpsmaps.navigation.Translator.DataBases

/**
 * One saved translation. translate_from and translate_to are language codes; is_favorite is 1 or 0.
 */
class Translation {
    var t_id: Int = 0
    var text: String? = null
    var translated: String? = null
    var translate_from: String? = null
    var translate_to: String? = null
    var is_favorite: Int = 0
    var created_at: String? = null
}
