/*
 * Lists all saved translations, newest first, using the row_item_translation layout. The adapter
 * and database helper live in the companion and are replaced on each onCreateView, so updateData()
 * can refresh the list from elsewhere. Delete and favorite taps write to the database, then call
 * updateData() so the rows reflect the stored state. A row tap hands the translation's t_id to
 * TranslatorMainActivity.
 */
package com.calnera.gpsmaps.navigation.Translator.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calnera.gpsmaps.navigation.Constants
import com.calnera.gpsmaps.navigation.R
import com.calnera.gpsmaps.navigation.Translator.DataBases.DataBaseTranslation
import com.calnera.gpsmaps.navigation.Translator.DataBases.Translation
import com.calnera.gpsmaps.navigation.Translator.TranslatorMainActivity

/**
 * Lists every saved translation. Delete and favorite write to the database and then reload the
 * list; a row tap opens it in TranslatorMainActivity.
 */
class TranslationsFragment : Fragment(), TranslationFavoriteAdapter.OnTranslationClickListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_translations, container, false)
        dataBaseTranslation = DataBaseTranslation(activity)
        // Reads the whole table on the main thread while the view is built.
        adapter = TranslationFavoriteAdapter(dataBaseTranslation!!.allTranslations, this, R.layout.row_item_translation)
        view.findViewById<RecyclerView>(R.id.list).adapter = adapter
        return view
    }

    override fun onDeleteClick(position: Int, translationList: List<Translation>?) {
        dataBaseTranslation!!.deleteTranslation(translationList!![position].t_id)
        updateData()
    }

    override fun onFavoriteClick(position: Int, translationList: List<Translation>?) {
        val t = translationList!![position]
        // Turns 1 into 0 and any other value into 1. The list is then reloaded rather than edited
        // in memory.
        dataBaseTranslation!!.updateTranslation(t.t_id.toString(), if (t.is_favorite == 1) 0 else 1)
        updateData()
    }

    override fun onClick(position: Int, translationList: List<Translation>?) {
        val intent = Intent(context, TranslatorMainActivity::class.java)
        // TranslatorMainActivity reads this extra with -1 as its default, then loads the row by
        // id.
        intent.putExtra(Constants.translation_id, translationList!![position].t_id)
        startActivity(intent)
    }

    companion object {
        /**
         * Static, so it keeps pointing at the adapter from the most recent onCreateView even after
         * that view is gone.
         */
        var adapter: TranslationFavoriteAdapter? = null
        var dataBaseTranslation: DataBaseTranslation? = null

        /**
         * Does nothing before the first onCreateView. After that it re-reads every translation.
         */
        fun updateData() {
            if (dataBaseTranslation != null) {
                adapter!!.filterList(dataBaseTranslation!!.allTranslations)
            }
        }
    }
}
