/*
 * Stores translated conversations in an SQLite database with two tables. Conversation rows hold a
 * name, a languages string and a creation time. Message rows hold the texts, language fields and a
 * type, and point back to their conversation through the cm_id column. createConversation inserts
 * the conversation first and then its opening message under the new row id, while insertMessage
 * adds later messages to a c_id that already exists. Reads rebuild Message and Conversation
 * objects column by column, and deleting a conversation removes its messages with a second
 * statement.
 */
package com.calnera.gpsmaps.navigation.Translator.DataBases

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Every writableDatabase or readableDatabase call goes through SQLiteOpenHelper. It opens the file
 * on first use and runs onCreate or onUpgrade before handing the database back.
 */
class DataBaseConversation(var mContext: Context) :
    SQLiteOpenHelper(mContext, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * These names are used in every SQL string below. created_at is a column in both tables.
     */
    companion object {
        // Logcat tag
        private const val LOG = "DataBaseConversation"

        // Database Version
        private const val DATABASE_VERSION = 1

        // Database Name
        private const val DATABASE_NAME = "conversation"

        // Table Names
        private const val TABLE_MESSAGE = "messages"
        private const val TABLE_CONVERSATION = "conversation"

        // Conversation Table - column names
        private const val CONVERSATION_NAME = "conversation_name"
        private const val CONVERSATION_LANGUAGES = "conversation_languages"
        /**
         * c_id is the INTEGER PRIMARY KEY, so SQLite assigns it and insert returns it as the row
         * id.
         */
        private const val CONVERSATION_ID = "c_id"
        private const val CREATED_AT = "created_at"

        // Message Table - column names
        private const val KEY_CONVERSATION_ID = "cm_id"
        /**
         * m_id is the message primary key. cm_id holds the owning conversation's c_id, and the
         * schema declares no foreign key between them, so the delete methods remove messages
         * themselves.
         */
        private const val MESSAGE_ID = "m_id"
        private const val TEXT = "text"
        private const val TRANSLATED_TEXT = "translated"
        private const val TRANSLATION_NAME = "translation_name"
        private const val TRANSLATE_FROM = "translate_from"
        private const val TRANSLATE_TO = "translate_to"
        private const val TYPE = "type"

        // Table Create Statements
        // Message table create statement
        private const val CREATE_TABLE_MESSAGE =
            "CREATE TABLE " + TABLE_MESSAGE + "(" + MESSAGE_ID + " INTEGER PRIMARY KEY," + TEXT + " TEXT," + TRANSLATED_TEXT + " TEXT," + TRANSLATION_NAME +
                    " TEXT," + TRANSLATE_FROM + " TEXT," + TRANSLATE_TO + " TEXT," + TYPE + " TEXT," + CREATED_AT + " DATETIME," + KEY_CONVERSATION_ID + " INTEGER" + ")"

        // Conversation table create statement
        private const val CREATE_TABLE_CONVERSATION =
            "CREATE TABLE " + TABLE_CONVERSATION + "(" + CONVERSATION_ID + " INTEGER PRIMARY KEY," + CONVERSATION_NAME + " TEXT," + CONVERSATION_LANGUAGES + " TEXT," +
                    CREATED_AT + " DATETIME" + ")"
    }

    init {

        Log.d(LOG, "Constructor: DataBaseConversation")
    }

    override fun onCreate(db: SQLiteDatabase) {
        // creating required tables
        db.execSQL(CREATE_TABLE_MESSAGE)
        db.execSQL(CREATE_TABLE_CONVERSATION)
        Log.d(LOG, "DataBaseConversation: onCreate")
    }

    /**
     * Any version change drops both tables and recreates them, and every stored conversation and
     * message is lost. With DATABASE_VERSION at 1, this runs only once that constant is raised.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGE)
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONVERSATION)

        // create new tables
        onCreate(db)
        Log.d(LOG, "DataBaseConversation: onUpgrade")
    }

    /*
     * Logging the fields of a message
     */
    fun logMessage(message: Message) {
        Log.d(LOG, "logMessage: M_id: " + message.m_id)
        Log.d(LOG, "logMessage: C_id: " + message.c_id)
        Log.d(LOG, "logMessage: Text: " + message.text)
        Log.d(LOG, "logMessage: Translated: " + message.translated)
        Log.d(LOG, "logMessage: Translation_name: " + message.translation_name)
        Log.d(LOG, "logMessage: Translate_from: " + message.translate_from)
        Log.d(LOG, "logMessage: Translate_to: " + message.translate_to)
        Log.d(LOG, "logMessage: Created_at: " + message.created_at)
    }

    fun logConversation(conversation: Conversation) {
        Log.d(LOG, "logConversation: C_id: " + conversation.id)
        Log.d(LOG, "logConversation: Created_at: " + conversation.created_at)
        Log.d(LOG, "logConversation: Name: " + conversation.conversation_name)
        Log.d(LOG, "logConversation: Languages: " + conversation.conversation_languages)
    }

    /**
     * Creating conversation.
     *
     * @param conversation
     * @param message
     *
     * @return row_id
     */
    fun createConversation(conversation: Conversation, message: Message): Long {

        logConversation(conversation)
        logMessage(message)
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(CONVERSATION_NAME, conversation.conversation_name)
        values.put(CONVERSATION_LANGUAGES, conversation.conversation_languages)
        // The conversation gets its own timestamp. insertMessage stamps the message again later,
        // so the two strings can differ by a second.
        values.put(CREATED_AT, dateTime)
        // insert row
        val row_id = db.insert(TABLE_CONVERSATION, null, values)
        // insert returns -1 on failure, so only a real row id is copied into message.c_id. For
        // example, row 7 gives the message cm_id 7. The value returned is the conversation's id,
        // not the message's.
        if (row_id != -1L) {
            message.c_id = row_id.toInt()
            insertMessage(message)
        }
        Log.d(LOG, "createConversation: row_id$row_id")
        return row_id
    }

    /**
     * Creating/adding message to conversation.
     *
     * @param message
     *
     * @return message_id
     */
    fun insertMessage(message: Message): Long {
        // If writableDatabase or insert throws, the empty catch leaves this at -1. Callers see the
        // same -1 for a rejected insert and for an exception.
        var m_id = -1L
        try {
            val db = this.writableDatabase
            val values = ContentValues()
            values.put(TEXT, message.text)
            values.put(TRANSLATED_TEXT, message.translated)
            values.put(TRANSLATION_NAME, message.translation_name)
            values.put(TRANSLATE_FROM, message.translate_from)
            values.put(TRANSLATE_TO, message.translate_to)
            values.put(TYPE, message.type)
            values.put(CREATED_AT, dateTime)
            // c_id must already hold the owning conversation's id. createConversation sets it, and
            // any other caller has to do the same.
            values.put(KEY_CONVERSATION_ID, message.c_id)
            m_id = db.insert(TABLE_MESSAGE, null, values)
            Log.d(LOG, "insertMessage: row_id$m_id")
        } catch (e: Exception) {
        }
        return m_id
    }

    /**
     * Get all messages of a conversation.
     *
     * @return list of messages
     */
    fun getAllMessages(c_id: Int): List<Message> {
        val msgs: MutableList<Message> = ArrayList()
        // The id is bound as a string. Because cm_id has INTEGER affinity, SQLite converts "5" so
        // that it matches the stored value 5.
        val selectQuery = "SELECT  * FROM $TABLE_MESSAGE WHERE $KEY_CONVERSATION_ID=?"
        Log.d(LOG, selectQuery)
        val db = this.readableDatabase
        val c = db.rawQuery(selectQuery, arrayOf("" + c_id))

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            // moveToFirst is false for an empty result, so a conversation with no messages yields
            // an empty list rather than an error.
            do {
                val t = Message()
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so
                // every name read here must exist in CREATE_TABLE_MESSAGE.
                t.m_id = c.getInt(c.getColumnIndexOrThrow(MESSAGE_ID))
                t.c_id = c.getInt(c.getColumnIndexOrThrow(KEY_CONVERSATION_ID))
                t.text = c.getString(c.getColumnIndexOrThrow(TEXT))
                t.translated = c.getString(c.getColumnIndexOrThrow(TRANSLATED_TEXT))
                t.translation_name = c.getString(c.getColumnIndexOrThrow(TRANSLATION_NAME))
                t.translate_from = c.getString(c.getColumnIndexOrThrow(TRANSLATE_FROM))
                t.translate_to = c.getString(c.getColumnIndexOrThrow(TRANSLATE_TO))
                t.type = c.getString(c.getColumnIndexOrThrow(TYPE))
                t.created_at = c.getString(c.getColumnIndexOrThrow(CREATED_AT))
                // adding to list
                msgs.add(t)
            } while (c.moveToNext())
        }
        c.close()
        Log.d(LOG, "getAllMessages: count: " + msgs.size)
        return msgs
    }

    /**
     * Get all conversation.
     *
     * @return list of conversations
     */
    fun getAllConversation(): List<Conversation> {
        val conversations: MutableList<Conversation> = ArrayList()
        // The query has no ORDER BY, so it does not fix the order of the returned list.
        val selectQuery = "SELECT  * FROM $TABLE_CONVERSATION"
        Log.d(LOG, selectQuery)
        val db = this.readableDatabase
        val c = db.rawQuery(selectQuery, null)

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                val t = Conversation()
                t.id = c.getInt(c.getColumnIndexOrThrow(CONVERSATION_ID))
                t.created_at = c.getString(c.getColumnIndexOrThrow(CREATED_AT))
                t.conversation_name = c.getString(c.getColumnIndexOrThrow(CONVERSATION_NAME))
                t.conversation_languages = c.getString(c.getColumnIndexOrThrow(CONVERSATION_LANGUAGES))
                // adding to list
                conversations.add(t)
            } while (c.moveToNext())
        }
        c.close()
        Log.d(LOG, "getAllConversation: count: " + conversations.size)
        return conversations
    }

    /**
     * id is a string compared against the integer c_id. An id that matches nothing updates 0 rows,
     * and that count is only logged.
     */
    fun updateConversation(id: String, name: String) {
        Log.d(LOG, "updateConversation: name: $name")
        val values = ContentValues()
        values.put(CONVERSATION_NAME, name)
        val db = this.readableDatabase

        // updating conversation with id
        val updateFieldCount = db.update(
            TABLE_CONVERSATION, values, "$CONVERSATION_ID = ?",
            arrayOf(id)
        )
        Log.d(LOG, "updateConversation: count: $updateFieldCount")
        // Closing here closes the helper's shared connection. The next writableDatabase or
        // readableDatabase call opens it again.
        db.close()
    }
    /*
     * Deleting a msg
     */
    fun deleteMessage(msg_id: Long) {
        val db = this.writableDatabase
        db.delete(
            TABLE_MESSAGE, "$MESSAGE_ID = ?",
            arrayOf(msg_id.toString())
        )
    }

    fun deleteAllMessages() {
        val db = this.writableDatabase
        // The where clause "1" is true for every row, so this removes the messages of all
        // conversations.
        db.delete(TABLE_MESSAGE, "1", null)
    }
    /**
     * Deleting all msgs under a conversation
     *
     * @param conv_id
     */
    fun deleteAllConversationMessages(conv_id: Long) {
        val db = this.writableDatabase
        db.delete(
            TABLE_MESSAGE, "$KEY_CONVERSATION_ID = ?",
            arrayOf(conv_id.toString())
        )
    }
    /**
     * Delete a conversation with all his msgs
     *
     * @param conv_id
     */
    fun deleteConversation(conv_id: Long) {
        val db = this.writableDatabase
        // The conversation row is removed first and its messages second, by cm_id, in two separate
        // statements with no surrounding transaction.
        db.delete(
            TABLE_CONVERSATION, "$CONVERSATION_ID = ?",
            arrayOf(conv_id.toString())
        )
        deleteAllConversationMessages(conv_id)
    }

    fun deleteAllConversations() {
        val db = this.writableDatabase
        db.delete(TABLE_CONVERSATION, "1", null)
        // The same two-step order as deleteConversation, but across every row of both tables.
        deleteAllMessages()
    }
    /**
     * Closing database
     */
    fun closeDB() {
        // readableDatabase opens the database if it is not open yet. This call may therefore open
        // it only to close it straight away.
        val db = this.readableDatabase
        if (db != null && db.isOpen) db.close()
    }

    /**
     * get datetime
     */
    private val dateTime: String
        private get() {
            // A new formatter is built on each read. The zero-padded pattern always gives a
            // 19-character local-time string, so sorting these strings as text also sorts them by
            // time.
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            )
            return sdf.format(Date())
        }
}
