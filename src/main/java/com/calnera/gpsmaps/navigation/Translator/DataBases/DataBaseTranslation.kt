/*
 * Keeps translations in one SQLite table, with one row per translation: text, result, both
 * language codes, a 0/1 favorite flag and a creation time string. Every read goes through query(),
 * which runs raw SQL with bound ? arguments and copies each cursor row into a new Translation.
 * Writes use ContentValues with insert, update and delete, keyed by t_id. SQLiteOpenHelper opens
 * the file on the first readableDatabase or writableDatabase and creates the table in onCreate. A
 * version increase drops and recreates the table, so every stored row is lost.
 */
package com.calnera.gpsmaps.navigation.Translator.DataBases

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Database "translation" at version 1. Raising DATABASE_VERSION makes the next open run onUpgrade.
 */
class DataBaseTranslation(context: Context?) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        // Logcat tag
        private const val LOG = "DataBaseTranslation"

        // Database Version
        private const val DATABASE_VERSION = 1

        // Database Name
        private const val DATABASE_NAME = "translation"

        // Table Names
        private const val TABLE_TRANSLATION = "translations"

        // Translation Table - column names
        private const val TRANSLATION_ID = "t_id"
        private const val TEXT = "text"
        private const val TRANSLATED_TEXT = "translated"
        private const val TRANSLATE_FROM = "translate_from"
        private const val TRANSLATE_TO = "translate_to"
        /**
         * Stored as INTEGER 1 or 0. allFavoriteTranslations binds the string "1" against it, and
         * integer affinity makes that match rows holding 1.
         */
        private const val IS_FAVORITE = "is_favorite"
        /**
         * Written by insertTranslation from dateTime as "yyyy-MM-dd HH:mm:ss" in the device's
         * local time.
         */
        private const val CREATED_AT = "created_at"

        // Translation table create statement
        private const val CREATE_TABLE_TRANSLATION =
            "CREATE TABLE " + TABLE_TRANSLATION + "(" + TRANSLATION_ID + " INTEGER PRIMARY KEY," + TEXT + " TEXT," + TRANSLATED_TEXT + " TEXT," +
                    TRANSLATE_FROM + " TEXT," + TRANSLATE_TO + " TEXT," + IS_FAVORITE + " INTEGER," + CREATED_AT + " DATETIME" + ")"
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_TABLE_TRANSLATION)
        Log.d(LOG, "DataBaseTranslation: onCreate")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TRANSLATION)
        onCreate(db)
    }

    /**
     * Saving a translation.
     *
     * @return t_id
     */
    fun insertTranslation(translation: Translation): Long {
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(TEXT, translation.text)
        values.put(TRANSLATED_TEXT, translation.translated)
        values.put(TRANSLATE_FROM, translation.translate_from)
        values.put(TRANSLATE_TO, translation.translate_to)
        values.put(IS_FAVORITE, translation.is_favorite)
        values.put(CREATED_AT, dateTime)
        // insert returns the new rowid, which equals t_id because an INTEGER PRIMARY KEY column is
        // the rowid. It is -1 when the insert fails. Callers narrow it with toInt().
        val t_id = db.insert(TABLE_TRANSLATION, null, values)
        Log.d(LOG, "insertTranslation: row_id$t_id")
        return t_id
    }

    /**
     * Get one translation, or null when there is none with this id.
     */
    fun getTranslation(t_id: Int): Translation? {
        // Returns the first row of the result, or null when no row has this id.
        val list = query("SELECT  * FROM $TABLE_TRANSLATION WHERE $TRANSLATION_ID=?", arrayOf("" + t_id))
        return if (list.isEmpty()) null else list[0]
    }

    /**
     * All translations, newest first.
     */
    val allTranslations: List<Translation>
        get() = query("SELECT  * FROM $TABLE_TRANSLATION ORDER BY $TRANSLATION_ID DESC", null)

    /**
     * Translations marked favorite, newest first.
     */
    val allFavoriteTranslations: List<Translation>
        get() = query(
            "SELECT  * FROM $TABLE_TRANSLATION WHERE $IS_FAVORITE=? ORDER BY $TRANSLATION_ID DESC",
            arrayOf("1")
        )

    /**
     * Shared by every read. rawQuery fills the ? placeholders from args, which is null when there
     * are none. An empty result gives an empty list.
     */
    private fun query(selectQuery: String, args: Array<String>?): List<Translation> {
        val translations: MutableList<Translation> = ArrayList()
        val db = this.readableDatabase
        val c: Cursor = db.rawQuery(selectQuery, args)

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                val t = Translation()
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent,
                // so every SELECT passed here must return all seven columns.
                t.t_id = c.getInt(c.getColumnIndexOrThrow(TRANSLATION_ID))
                t.text = c.getString(c.getColumnIndexOrThrow(TEXT))
                t.translated = c.getString(c.getColumnIndexOrThrow(TRANSLATED_TEXT))
                t.translate_from = c.getString(c.getColumnIndexOrThrow(TRANSLATE_FROM))
                t.translate_to = c.getString(c.getColumnIndexOrThrow(TRANSLATE_TO))
                t.is_favorite = c.getInt(c.getColumnIndexOrThrow(IS_FAVORITE))
                t.created_at = c.getString(c.getColumnIndexOrThrow(CREATED_AT))
                translations.add(t)
            } while (c.moveToNext())
        }
        // Only the cursor is closed; the database stays open, held by the helper.
        c.close()
        return translations
    }

    /**
     * The id arrives as a string because it goes directly into the bound argument array. Only the
     * favorite flag is changed.
     */
    fun updateTranslation(id: String, is_favorite: Int) {
        val values = ContentValues()
        values.put(IS_FAVORITE, is_favorite)
        val db = this.writableDatabase
        // count is 0 when no row has this id.
        val count = db.update(TABLE_TRANSLATION, values, "$TRANSLATION_ID = ?", arrayOf(id))
        Log.d(LOG, "updateTranslation: count: $count")
    }

    fun deleteTranslation(t_id: Int) {
        val db = this.writableDatabase
        // An id with no row deletes nothing and raises no error.
        db.delete(TABLE_TRANSLATION, "$TRANSLATION_ID = ?", arrayOf(t_id.toString()))
    }

    /**
     * get datetime
     */
    private val dateTime: String
        get() {
            // Builds a new formatter on each call and formats the current time in the default time
            // zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            return sdf.format(Date())
        }
}
