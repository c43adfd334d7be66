/*
 * Runs a two-sided translated chat whose two languages are picked by the spinners. send() reads
 * the typed text and picks the direction from turn. It calls TranslatorMainActivity.translate, and
 * only in that callback stores the message through DataBaseConversation, appends it to messages
 * and flips turn. The first stored message creates the conversation and sets c_id; later messages
 * are inserted under that id. When reopened with an id, the last saved message restores the
 * spinners and whose turn is next, and tapping a message speaks its translation.
 */
package com.calnera.gpsmaps.navigation.Translator

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnera.gpsmaps.navigation.Constants
import com.calnera.gpsmaps.navigation.R
import com.calnera.gpsmaps.navigation.Translator.DataBases.Conversation
import com.calnera.gpsmaps.navigation.Translator.DataBases.ConversationAdapter
import com.calnera.gpsmaps.navigation.Translator.DataBases.DataBaseConversation
import com.calnera.gpsmaps.navigation.Translator.DataBases.Message
import java.util.Locale

/**
 * Two sides take turns: the left side speaks the translate_from language, the right side the
 * translate_to language. Each message is translated to the other side's language, shown on its
 * side and saved. Opened with Constants.conversation_id it shows that conversation's messages.
 */
class ConversationActivity : AppCompatActivity(), ConversationAdapter.OnConversationClickListener {
    lateinit var translateFrom: Spinner
    lateinit var translateTo: Spinner
    lateinit var edt: EditText
    lateinit var infoText: TextView
    lateinit var adapter: ConversationAdapter
    var dataBaseConversation: DataBaseConversation? = null
    var tts: TextToSpeech? = null

    // One list shared with the adapter and its holders, so taps report against the current list.
    val messages: MutableList<Message> = ArrayList()

    // 0 until the first message creates the conversation.
    var c_id = 0

    // Whose turn it is: "left" or "right".
    var turn = "left"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation)
        dataBaseConversation = DataBaseConversation(this)
        tts = TextToSpeech(this) { }
        translateFrom = findViewById(R.id.translate_from)
        translateTo = findViewById(R.id.translate_to)
        edt = findViewById(R.id.edt)
        infoText = findViewById(R.id.info_text)
        translateFrom.adapter = TranslatorMainActivity.languageAdapter(this)
        translateTo.adapter = TranslatorMainActivity.languageAdapter(this)
        // Defaults to positions 0 and 1 of TranslatorMainActivity.languages, English and French,
        // so the two sides start with different languages.
        translateTo.setSelection(1)

        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        adapter = ConversationAdapter(messages, this)
        list.adapter = adapter

        findViewById<TextView>(R.id.translate).setOnClickListener { send() }

        // 0 means a new conversation. Any other id loads that conversation's saved messages.
        c_id = intent.getIntExtra(Constants.conversation_id, 0)
        if (c_id != 0) {
            messages.addAll(dataBaseConversation!!.getAllMessages(c_id))
            if (messages.isNotEmpty()) {
                // Example: the last message is type "right" with from "fr" and to "en". Then
                // leftFrom = "en", leftTo = "fr", and the next turn is "left".
                val last = messages[messages.size - 1]
                // The left side speaks translate_from, so its languages set the two spinners.
                val leftFrom = if (last.type == "left") last.translate_from else last.translate_to
                val leftTo = if (last.type == "left") last.translate_to else last.translate_from
                translateFrom.setSelection(TranslatorMainActivity.indexOf(leftFrom))
                translateTo.setSelection(TranslatorMainActivity.indexOf(leftTo))
                turn = if (last.type == "left") "right" else "left"
            }
            // Called after the list is filled, with the same list object the adapter was built
            // with, so the rows show the loaded messages.
            adapter.filterList(messages)
        }
        showTurn()
    }

    fun showTurn() {
        infoText.text = if (turn == "left") "Left side's turn" else "Right side's turn"
    }

    fun send() {
        val text = edt.text.toString()
        // Whitespace-only input is refused, but the untrimmed text is what gets sent and saved.
        if (text.trim().isEmpty()) {
            Toast.makeText(this, "please enter text!", Toast.LENGTH_SHORT).show()
            return
        }
        // Spinner positions index straight into languages. The left spinner is the left side's
        // language and the right spinner the right side's.
        val left = TranslatorMainActivity.languages[translateFrom.selectedItemPosition].code
        val right = TranslatorMainActivity.languages[translateTo.selectedItemPosition].code
        // Captured at send time so the callback tags the message with the side that sent it.
        // Example: left "en", right "fr", turn "right" gives from "fr" and to "en".
        val type = turn
        val from = if (type == "left") left else right
        val to = if (type == "left") right else left
        // The block below runs only when the service returns a translation. On failure nothing is
        // saved and the turn does not change.
        TranslatorMainActivity.translate(this, text, from, to) { translated ->
            val message = Message()
            message.text = text
            message.translated = translated
            message.translate_from = from
            message.translate_to = to
            message.translation_name =
                TranslatorMainActivity.nameOf(from) + " - " + TranslatorMainActivity.nameOf(to)
            message.type = type
            if (c_id == 0) {
                val conversation = Conversation()
                conversation.conversation_name = "Conversation"
                // Labels the new conversation with both side names, e.g. "English - French".
                conversation.conversation_languages =
                    TranslatorMainActivity.nameOf(left) + " - " + TranslatorMainActivity.nameOf(right)
                // createConversation stores the conversation together with its first message and
                // returns the new id. Keeping it in c_id sends every later message through the
                // else branch.
                c_id = dataBaseConversation!!.createConversation(conversation, message).toInt()
            } else {
                message.c_id = c_id
                dataBaseConversation!!.insertMessage(message)
            }
            // messages is the list the adapter holds, so appending here and then calling
            // filterList refreshes the rows.
            messages.add(message)
            adapter.filterList(messages)
            edt.setText("")
            // Flips the turn only after a successful translation.
            turn = if (type == "left") "right" else "left"
            showTurn()
        }
    }

    /**
     * Speaks the tapped message's translation in the language it was translated to.
     */
    override fun onConversationClick(position: Int, messageList: List<Message>) {
        val message = messageList[position]
        // translate_to holds a language code such as "fr", which Locale takes as its language.
        // QUEUE_FLUSH cuts off any message still being spoken.
        tts!!.setLanguage(Locale(message.translate_to!!))
        tts!!.speak(message.translated, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    override fun onDestroy() {
        // Frees the speech engine, which onCreate always creates.
        tts!!.shutdown()
        super.onDestroy()
    }
}
