/*
 * Shows favorite translations from DataBaseTranslation and reacts to the row callbacks from
 * TranslationFavoriteAdapter: deleting a translation, changing its favorite flag, or opening it in
 * TranslatorMainActivity by its t_id. Every change is followed by updateData, which reloads the
 * favorites from the database and hands them to the adapter. As in the conversations screen, the
 * adapter and database are kept in the companion object so updateData works without a fragment
 * instance.
 */
package com.calnera.gpsmaps.navigation.Translator.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calnera.gpsmaps.navigation.Constants
import com.calnera.gpsmaps.navigation.Translator.DataBases.DataBaseTranslation
import com.calnera.gpsmaps.navigation.Translator.DataBases.Translation
import com.calnera.gpsmaps.navigation.Translator.TranslatorMainActivity
import com.calnera.gpsmaps.navigation.databinding.FragmentFavoriteBinding

class FavoriteFragment : Fragment(), TranslationFavoriteAdapter.OnTranslationClickListener {
    var binding: FragmentFavoriteBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)

        // Assigns the shared companion fields that updateData checks before reloading.
        dataBaseTranslation = DataBaseTranslation(activity)
        val favoriteTranslations: List<Translation> = dataBaseTranslation!!.allFavoriteTranslations
        adapter = TranslationFavoriteAdapter(favoriteTranslations, this)
        binding!!.list.setAdapter(adapter)

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDeleteClick(position: Int, translationList: List<Translation>?) {
        // Deletes by the clicked item's t_id, then reloads so the removed row drops out of the
        // list.
        dataBaseTranslation!!.deleteTranslation(translationList?.get(position)?.t_id!!)
        updateData()
    }

    override fun onFavoriteClick(position: Int, translationList: List<Translation>?) {
        // Both branches clear the favorite flag
        if (translationList?.get(position)?.is_favorite == 1) dataBaseTranslation!!.updateTranslation(
            translationList!![position].t_id.toString(),
            0
        ) else dataBaseTranslation!!.updateTranslation(
            translationList?.get(position)?.t_id.toString(),
            0
        )
        // Reloading after the write lets the adapter show whatever the favorites query now
        // returns, instead of editing the row in place.
        updateData()
    }

    override fun onClick(position: Int, translationList: List<Translation>?) {
        val intent = Intent(getContext(), TranslatorMainActivity::class.java)
        // TranslatorMainActivity receives the t_id under Constants.translation_id.
        intent.putExtra(Constants.translation_id, translationList!![position].t_id)
        startActivity(intent)
    }

    companion object {
        var adapter: TranslationFavoriteAdapter? = null
        var dataBaseTranslation: DataBaseTranslation? = null

        fun updateData(){
            if (dataBaseTranslation != null) {
                val favoriteTranslations: List<Translation> = dataBaseTranslation!!.allFavoriteTranslations
                adapter!!.filterList(favoriteTranslations)
            }
        }
    }
}
