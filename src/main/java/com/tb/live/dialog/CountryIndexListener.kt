/*
 * Scrolls the country list to the first country whose en name starts with the letter picked on the
 * WaveSideBar. A letter with no matching country is ignored.
 */
package com.tb.live.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.tb.live.databinding.DialogChooseYourCountryBinding
import com.tb.live.ui.view.WaveSideBar

class CountryIndexListener(val countryDialog: ChooseCountryDialog) : WaveSideBar.OnSelectIndexItemListener {

    override fun onSelectIndexItem(index: String?) {
        val firstIndex = countryDialog.countries.indexOfFirst {
            // Only the first character is compared, case-sensitively, against the index string. An
            // empty en would throw here.
            it.en.first().toString() == index
        }
        if (firstIndex == -1) {
            return
        } else {
            val layoutManager = (countryDialog.binding as DialogChooseYourCountryBinding).rvCounty.layoutManager as LinearLayoutManager
            layoutManager.scrollToPosition(firstIndex)
        }
    }
}
