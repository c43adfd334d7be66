/*
 * Lists stored conversations from DataBaseConversation and handles the adapter's row callbacks:
 * tapping a row opens ConversationActivity with the conversation id, the edit icon opens a rename
 * dialog, and the delete icon removes the record. After each rename or delete the whole list is
 * reloaded from the database and pushed into the adapter through filterList. The adapter and
 * database live in the companion object, so updateData can refresh the list from outside the
 * fragment once onCreateView has run.
 */
package com.calnera.gpsmaps.navigation.Translator.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.calnera.gpsmaps.navigation.Constants
import com.calnera.gpsmaps.navigation.R
import com.calnera.gpsmaps.navigation.Translator.ConversationActivity
import com.calnera.gpsmaps.navigation.Translator.DataBases.Conversation
import com.calnera.gpsmaps.navigation.Translator.DataBases.DataBaseConversation
import com.calnera.gpsmaps.navigation.databinding.FragmentConversationsBinding

class ConversationsFragment : Fragment(), ConversationHistoryAdapter.OnConversationClickListener {
    var binding: FragmentConversationsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConversationsBinding.inflate(inflater, container, false)

        // Sets the shared companion fields; until this runs updateData does nothing, and the edit
        // and delete handlers depend on these being non-null.
        dataBaseConversation = DataBaseConversation(requireContext())
        val conversations: List<Conversation> = dataBaseConversation!!.getAllConversation()
        adapter = ConversationHistoryAdapter(conversations, this)
        binding!!.list.setAdapter(adapter)

        return binding!!.root
    }

    /**
     * The id goes on as a string, and the current name pre-fills the dialog's text field.
     */
    override fun onEditClick(position: Int, conversationList: List<Conversation>?) {
        val name = conversationList!![position].conversation_name
        showDialogues(conversationList[position].id.toString(), name)
    }

    /**
     * Writes the new name, then re-reads every conversation instead of patching one row, so the
     * adapter mirrors the database.
     */
    fun editConversationName(id: String?, name: String?) {
        dataBaseConversation!!.updateConversation(id!!, name!!)
        val conversations: List<Conversation> = dataBaseConversation!!.getAllConversation()
        adapter!!.filterList(conversations)
    }

    override fun onDeleteClick(position: Int, conversationList: List<Conversation>?) {
        // Deletes by the row's id converted to Long, then refreshes the adapter the same way a
        // rename does.
        dataBaseConversation!!.deleteConversation(conversationList!![position].id.toLong())
        val conversations: List<Conversation> = dataBaseConversation!!.getAllConversation()
        adapter!!.filterList(conversations)
    }

    override fun onClick(position: Int, conversationList: List<Conversation>?) {
        val intent = Intent(getContext(), ConversationActivity::class.java)
        intent.putExtra(Constants.conversation_id, conversationList!![position].id)
        startActivity(intent)
    }

    fun showDialogues(id: String?, name: String?) {
        val v = layoutInflater.inflate(R.layout.edit_dialogue, null)
        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.setCancelable(true)
        val edit_name = v.findViewById<EditText>(R.id.edt_conversation_name)
        val cancel = v.findViewById<TextView>(R.id.cancel)
        val save = v.findViewById<TextView>(R.id.save)
        edit_name.setText(name)
        cancel.setOnClickListener { dialog.dismiss() }
        save.setOnClickListener {
            val conversation_name: String = edit_name.getText().toString()
            // An empty name only shows a toast and leaves the dialog open; a name of only spaces
            // is non-empty and gets saved.
            if (conversation_name.length == 0) {
                Toast.makeText(context, "please enter name!", Toast.LENGTH_SHORT).show()
            } else {
                editConversationName(id, conversation_name)
                dialog.dismiss()
            }
        }
        dialog.setView(v)
        dialog.show()
    }

    companion object {
        var adapter: ConversationHistoryAdapter? = null
        var dataBaseConversation: DataBaseConversation? = null

        /**
         * Checks only the database field; both fields are assigned together in onCreateView, so
         * once the database is set the adapter is too.
         */
        fun updateData(){
            if (dataBaseConversation != null) {
                val conversations: List<Conversation> = dataBaseConversation!!.getAllConversation()
                adapter!!.filterList(conversations)
            }
        }
    }
}
