package com.calnera.gpsmaps.navigation.Translator.DataBases

/**
 * One saved conversation as DataBaseConversation reads and writes it.
 */
class Conversation {
    var id: Int = 0
    var conversation_name: String? = null
    var conversation_languages: String? = null
    var created_at: String? = null
}
