package com.calnera.gpsmaps.navigation.Translator.DataBases

/**
 * One message of a conversation. type is "left" or "right"; translate_from and translate_to are
 * language codes.
 */
class Message {
    var m_id: Int = 0
    var c_id: Int = 0
    var text: String? = null
    var translated: String? = null
    var translation_name: String? = null
    var translate_from: String? = null
    var translate_to: String? = null
    var type: String? = null
    var created_at: String? = null
}
