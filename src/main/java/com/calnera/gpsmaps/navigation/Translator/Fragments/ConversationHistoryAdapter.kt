/*
 * Shows saved conversations in a RecyclerView, one row per Conversation with its name, languages
 * and creation time. Each holder wires the edit icon, the delete icon and the row itself to one
 * shared OnConversationClickListener. It passes the adapter position plus the list the row was
 * bound from, so the listener looks the item up itself. filterList swaps the whole backing list,
 * and the adapter does no filtering of its own.
 */
package com.calnera.gpsmaps.navigation.Translator.Fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.calnera.gpsmaps.navigation.R
import com.calnera.gpsmaps.navigation.Translator.DataBases.Conversation

class ConversationHistoryAdapter(conversationList: List<Conversation>, mOnConversationClickListener: OnConversationClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced wholesale by filterList; getItemCount and onBindViewHolder both read it, so it must
     * always be the list the rows currently show.
     */
    var conversationList: List<Conversation> = conversationList
    var mOnConversationClickListener: OnConversationClickListener = mOnConversationClickListener

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.row_item_conversation, parent, false)
        // Each holder keeps the list reference passed here, along with the listener; binding
        // hands it the current list.
        return ViewHolder(v, conversationList, mOnConversationClickListener)
    }

    /**
     * Besides filling the three text views, binding points the holder's list at the adapter's
     * current one. A holder created before a filterList call then still reports clicks against the
     * list its position belongs to.
     */
    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
        val name = conversationList[position].conversation_name
        val languages = conversationList[position].conversation_languages
        val created_at = conversationList[position].created_at

        (holder as ViewHolder).conversationList = conversationList
        holder.name.text = name
        holder.languages.text = languages
        holder.created_at.text = created_at
    }

    override fun getItemCount(): Int {
        return conversationList.size
    }

    /**
     * Takes the caller's list as is and signals a full data change, so every visible row is
     * rebound with no item animations.
     */
    fun filterList(filteredList: List<Conversation>) {
        conversationList = filteredList
        notifyDataSetChanged()
    }

    class ViewHolder(
        v: View,
        conversationList: List<Conversation>,
        onConversationClickListener: OnConversationClickListener
    ) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var name: TextView
        var languages: TextView
        var created_at: TextView
        var edit: ImageView
        var delete: ImageView

        var conversationList: List<Conversation>
        var onConversationClickListener: OnConversationClickListener

        init {
            name = v.findViewById(R.id.name)
            languages = v.findViewById(R.id.languages)
            created_at = v.findViewById(R.id.created_at)
            edit = v.findViewById(R.id.edit)
            delete = v.findViewById(R.id.delete)
            this.onConversationClickListener = onConversationClickListener
            this.conversationList = conversationList

            edit.setOnClickListener(this)
            delete.setOnClickListener(this)

            // The whole row also forwards here; its id matches neither icon, so row taps reach the
            // else branch.
            v.setOnClickListener(this)
        }

        /**
         * adapterPosition is read at click time, so it reflects the row's place in the adapter now
         * rather than when the holder was created.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.edit -> onConversationClickListener.onEditClick(
                    adapterPosition, conversationList
                )

                R.id.delete -> onConversationClickListener.onDeleteClick(
                    adapterPosition, conversationList
                )

                else -> onConversationClickListener.onClick(
                    adapterPosition,
                    conversationList
                )
            }
        }
    }

    /**
     * Each callback gets the position and the list it indexes; the adapter always passes a
     * non-null list despite the nullable type.
     */
    interface OnConversationClickListener {
        fun onEditClick(position: Int, conversationList: List<Conversation>?)
        fun onDeleteClick(position: Int, conversationList: List<Conversation>?)
        fun onClick(position: Int, conversationList: List<Conversation>?)
    }
}
