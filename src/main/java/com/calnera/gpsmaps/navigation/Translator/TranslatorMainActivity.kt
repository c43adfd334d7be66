/*
 * A single-text translator screen. translateText() reads the spinners and the typed text and calls
 * the companion translate(). In its callback it inserts a new Translation row and shows it through
 * showTranslation(), which also makes it the target of the favorite toggle. The companion holds
 * the fixed language table that the translator screens share. Spinner positions index into that
 * table, languageAdapter builds spinner items from its names, and indexOf and nameOf map codes
 * back to positions and names. translate() posts a form request through Retrofit and calls back
 * only with a non-null result.
 */
package com.calnera.gpsmaps.navigation.Translator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calnera.gpsmaps.navigation.ApiClient.APIClient
import com.calnera.gpsmaps.navigation.Constants
import com.calnera.gpsmaps.navigation.R
import com.calnera.gpsmaps.navigation.Translator.DataBases.DataBaseTranslation
import com.calnera.gpsmaps.navigation.Translator.DataBases.Translation
import com.calnera.gpsmaps.navigation.Translator.Fragments.Language
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Translates typed text between two chosen languages and keeps each result in DataBaseTranslation.
 * Opened with Constants.translation_id it shows that saved translation.
 */
class TranslatorMainActivity : AppCompatActivity() {
    lateinit var translateFrom: Spinner
    lateinit var translateTo: Spinner
    lateinit var textFrom: EditText
    lateinit var textTo: TextView
    lateinit var favorite: ImageView
    var dataBaseTranslation: DataBaseTranslation? = null

    // The translation on screen; the favorite toggle acts on it.
    var translation: Translation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translator_main)
        dataBaseTranslation = DataBaseTranslation(this)
        translateFrom = findViewById(R.id.translate_from)
        translateTo = findViewById(R.id.translate_to)
        textFrom = findViewById(R.id.text_from)
        textTo = findViewById(R.id.text_to)
        favorite = findViewById(R.id.favorite)

        translateFrom.adapter = languageAdapter(this)
        translateTo.adapter = languageAdapter(this)
        // Starts as English to French, positions 0 and 1.
        translateTo.setSelection(1)

        findViewById<ImageView>(R.id.switcher).setOnClickListener {
            // Swaps only the two positions; the text fields keep their content.
            val from = translateFrom.selectedItemPosition
            translateFrom.setSelection(translateTo.selectedItemPosition)
            translateTo.setSelection(from)
        }
        findViewById<TextView>(R.id.translate).setOnClickListener { translateText() }
        favorite.setOnClickListener { toggleFavorite() }
        findViewById<ImageView>(R.id.history).setOnClickListener {
            startActivity(Intent(this, HistoryActivity::class.java))
        }
        findViewById<ImageView>(R.id.conversation).setOnClickListener {
            startActivity(Intent(this, ConversationActivity::class.java))
        }

        // -1 means no id was passed. An id with no row leaves the screen blank.
        val t_id = intent.getIntExtra(Constants.translation_id, -1)
        if (t_id != -1) {
            dataBaseTranslation!!.getTranslation(t_id)?.let { showTranslation(it) }
        }
    }

    fun translateText() {
        val text = textFrom.text.toString()
        if (text.trim().isEmpty()) {
            Toast.makeText(this, "please enter text!", Toast.LENGTH_SHORT).show()
            return
        }
        // Positions match indexes in languages because languageAdapter lists the names in the same
        // order.
        val from = languages[translateFrom.selectedItemPosition].code
        val to = languages[translateTo.selectedItemPosition].code
        translate(this, text, from, to) { translated ->
            val t = Translation()
            t.text = text
            t.translated = translated
            t.translate_from = from
            t.translate_to = to
            t.t_id = dataBaseTranslation!!.insertTranslation(t).toInt()
            showTranslation(t)
        }
    }

    fun showTranslation(t: Translation) {
        translation = t
        textFrom.setText(t.text)
        textTo.text = t.translated
        translateFrom.setSelection(indexOf(t.translate_from))
        translateTo.setSelection(indexOf(t.translate_to))
        favorite.setImageResource(if (t.is_favorite == 1) R.drawable.ic_star_pink else R.drawable.ic_star_grey)
    }

    fun toggleFavorite() {
        // Does nothing until a translation has been shown.
        val t = translation ?: return
        // The object, the row and the star are updated together so they agree.
        t.is_favorite = if (t.is_favorite == 1) 0 else 1
        dataBaseTranslation!!.updateTranslation(t.t_id.toString(), t.is_favorite)
        favorite.setImageResource(if (t.is_favorite == 1) R.drawable.ic_star_pink else R.drawable.ic_star_grey)
    }

    companion object {
        /**
         * This order is the spinner order. Moving or inserting entries shifts every position,
         * including the default selection of 1 and positions used by other screens.
         */
        val languages = listOf(
            Language("English", "en", "eng"),
            Language("French", "fr", "fra"),
            Language("German", "de", "deu"),
            Language("Spanish", "es", "spa"),
            Language("Italian", "it", "ita"),
            Language("Portuguese", "pt", "por"),
            Language("Russian", "ru", "rus"),
            Language("Turkish", "tr", "tur"),
            Language("Arabic", "ar", "ara"),
            Language("Urdu", "ur", "urd"),
            Language("Hindi", "hi", "hin"),
            Language("Chinese", "zh", "zho"),
            Language("Japanese", "ja", "jpn")
        )

        fun languageAdapter(context: Context): ArrayAdapter<String> {
            // Items are the names only, in table order.
            val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, languages.map { it.name })
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            return adapter
        }

        /**
         * Linear search that returns -1 when no entry has the code, null included.
         */
        fun indexOf(code: String?): Int = languages.indexOfFirst { it.code == code }

        /**
         * Example: "de" gives "German", an unlisted "xx" gives "xx", and null gives "".
         */
        fun nameOf(code: String?): String = languages.firstOrNull { it.code == code }?.name ?: code ?: ""

        /**
         * Asks the translation service; onTranslated runs on the main thread with the result.
         * A failure shows a toast.
         */
        fun translate(context: Context, text: String, from: String, to: String, onTranslated: (String) -> Unit) {
            // Builds a new service proxy on each call from APIClient.getClient().
            APIClient.getClient().create(TranslationService::class.java).translate(text, from, to)
                .enqueue(object : Callback<TranslationResponse> {
                    override fun onResponse(call: Call<TranslationResponse>, response: Response<TranslationResponse>) {
                        // A non-2xx response has a null body, as does an answer without
                        // "translated", so both show the failure toast.
                        val translated = response.body()?.translated
                        if (translated != null) onTranslated(translated)
                        else Toast.makeText(context, "translation failed", Toast.LENGTH_SHORT).show()
                    }

                    override fun onFailure(call: Call<TranslationResponse>, t: Throwable) {
                        // Network errors and unreadable responses land here. onTranslated is not
                        // called.
                        Toast.makeText(context, "translation failed", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }
}
