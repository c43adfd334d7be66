/*
 * A RecyclerView adapter over a list of Translation. onBindViewHolder fills in the language-pair
 * label, both texts and a pink or grey star taken from is_favorite. The caller picks the row
 * layout, but every layout used needs from_to, text_translate_from, text_translate_to, favorite
 * and delete, because each holder looks all five up. Each holder routes taps by view id to the
 * listener, passing adapterPosition and the list held at tap time. That list is swapped only
 * through filterList.
 */
package com.calnera.gpsmaps.navigation.Translator.Fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnera.gpsmaps.navigation.R
import com.calnera.gpsmaps.navigation.Translator.DataBases.Translation
import com.calnera.gpsmaps.navigation.Translator.TranslatorMainActivity

/**
 * Shows one row per Translation (row_item_favorite unless another row layout is given) and reports
 * delete, favorite and row taps to the listener with the position and the current list.
 */
class TranslationFavoriteAdapter(
    var translationList: List<Translation>,
    var mOnTranslationClickListener: OnTranslationClickListener,
    var rowLayout: Int = R.layout.row_item_favorite
) : RecyclerView.Adapter<TranslationFavoriteAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(rowLayout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val t = translationList[position]
        // nameOf falls back to the raw code for one not in the language table, and to an empty
        // string for null.
        holder.fromTo.text =
            TranslatorMainActivity.nameOf(t.translate_from) + " - " + TranslatorMainActivity.nameOf(t.translate_to)
        holder.textFrom.text = t.text
        holder.textTo.text = t.translated
        // Only exactly 1 gives the pink star; every other value shows grey.
        holder.favorite.setImageResource(if (t.is_favorite == 1) R.drawable.ic_star_pink else R.drawable.ic_star_grey)
    }

    override fun getItemCount(): Int {
        return translationList.size
    }

    fun filterList(filteredList: List<Translation>) {
        // Swaps the list reference and redraws every row, so even a one-item change rebinds them
        // all.
        translationList = filteredList
        notifyDataSetChanged()
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var fromTo: TextView = v.findViewById(R.id.from_to)
        var textFrom: TextView = v.findViewById(R.id.text_translate_from)
        var textTo: TextView = v.findViewById(R.id.text_translate_to)
        var favorite: ImageView = v.findViewById(R.id.favorite)
        var delete: ImageView = v.findViewById(R.id.delete)

        init {
            favorite.setOnClickListener(this)
            delete.setOnClickListener(this)
            v.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // A tap anywhere on the row outside the two icons reaches the else branch.
            when (v.id) {
                R.id.favorite -> mOnTranslationClickListener.onFavoriteClick(adapterPosition, translationList)
                R.id.delete -> mOnTranslationClickListener.onDeleteClick(adapterPosition, translationList)
                else -> mOnTranslationClickListener.onClick(adapterPosition, translationList)
            }
        }
    }

    /**
     * Declared nullable, but this adapter always passes its own non-null list.
     */
    interface OnTranslationClickListener {
        fun onDeleteClick(position: Int, translationList: List<Translation>?)
        fun onFavoriteClick(position: Int, translationList: List<Translation>?)
        fun onClick(position: Int, translationList: List<Translation>?)
    }
}
