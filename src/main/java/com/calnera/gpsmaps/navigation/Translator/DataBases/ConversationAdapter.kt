/*
 * Shows a list of Message objects in a RecyclerView, picking a left or right row layout for each
 * message from its type field and filling the row with the original and translated text. The
 * adapter holds the current list, and filterList swaps in a new one and redraws everything. Each
 * ViewHolder keeps its own reference to the list along with the click listener. A tap therefore
 * reports the holder's adapter position together with the list last bound to it, so the listener
 * can index into the data the user saw.
 */
package com.calnera.gpsmaps.navigation.Translator.DataBases

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calnera.gpsmaps.navigation.R

class ConversationAdapter
    (var conversationList: List<Message>, var mOnConversationClickListener: OnConversationClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // View type for messages whose type is "left". Every other type value gets ITEM_TYPE_RIGHT.
    private var ITEM_TYPE_LEFT = 0

    private val ITEM_TYPE_RIGHT = 1

    override fun getItemViewType(position: Int): Int {
        // The match ignores case, so "LEFT" and "Left" both choose the left layout. A type such as
        // "right" or "me" falls through to 1.
        return if (conversationList[position].type.equals("left", true)) {
            ITEM_TYPE_LEFT
        } else {
            ITEM_TYPE_RIGHT
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so only 0 inflates the left layout and any other
        // value inflates the right one. Both layouts need views with the ids text and
        // translated_text, because the ViewHolder looks them up.
        val view = if (viewType == ITEM_TYPE_LEFT) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_item_conversation_left, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_item_conversation_right, parent, false)
        }

        // The holder keeps the list given here, and clicks report against that list; binding hands
        // it the current list.
        return ViewHolder(view,conversationList,mOnConversationClickListener)
    }


    // The holder's list reference is refreshed before the row is filled. A recycled holder created
    // before filterList then reports clicks against the current list.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ViewHolder).conversationList = conversationList

        if (getItemViewType(position) == ITEM_TYPE_LEFT) {
            val message: Message = conversationList.get(position)
            holder.text.text = message.text
            holder.translated_text.text = message.translated
        } else {
            val message: Message = conversationList.get(position)
            holder.text.text = message.text
            holder.translated_text.text = message.translated
        }
    }

    override fun getItemCount(): Int {
        return conversationList.size
    }

    // Replaces the whole list and rebinds every row. The list passed in is kept by reference and
    // is not copied.
    fun filterList(filteredList: List<Message>) {
        conversationList = filteredList
        notifyDataSetChanged()
    }

    interface OnConversationClickListener {
        fun onConversationClick(position: Int, messageList: List<Message>)
    }

    class ViewHolder(
        v: View,
        var conversationList: List<Message>,
        var onConversationClickListener: OnConversationClickListener
    ) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var text: TextView
        var translated_text: TextView

        init {
            text = v.findViewById(R.id.text)
            translated_text = v.findViewById(R.id.translated_text)
            v.setOnClickListener(this)
        }

        /**
         * adapterPosition is where the adapter last placed this holder. For a holder that is no
         * longer bound, RecyclerView gives NO_POSITION (-1), and that value is passed on
         * unchanged.
         */
        override fun onClick(v: View) {
            onConversationClickListener.onConversationClick(adapterPosition, conversationList)
        }
    }

}
