/*
 * Lists countries with flag, English name and dial code, marking the one whose locale matches
 * selected. Rows are grouped under a first-letter header that appears only where the letter
 * changes from the row above, so data is expected to be ordered by English name.
 */
package com.tb.live.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.bean.CountryBean
import com.tb.live.databinding.ItemChooseCountryBinding
import com.tb.live.dialog.ChooseCountryDialog
import com.tb.live.ext.setChecked
import com.tb.live.ext.setVisible

class CountryListAdapter(
    val selected: CountryBean?,
    val data: List<CountryBean>,
    val onCountrySelected: ChooseCountryDialog?
) : RecyclerView.Adapter<CallRecordHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CallRecordHolder {
        // The holder keeps this adapter, so binding reads data and selected through it.
        return CallRecordHolder(
            this, ItemChooseCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CallRecordHolder, position: Int) {
        holder.apply {
            val current = adapter.data[position]
            // At position 0 the index -1 throws, runCatching turns that into null, and the first
            // row therefore always shows its letter.
            val previous = runCatching { adapter.data[position - 1] }.getOrNull()
            val indexCur = current.en.substring(0, 1)
            val indexPre = previous?.en?.substring(0, 1)
            binding.apply {
                tvLetter.text = current.en.substring(0, 1)
                flag.text = current.emoji
                name.text = current.en
                code.text = "+${current.code}"
                // For Albania, Algeria, Belgium the header shows "A" on row 0, is hidden on row 1,
                // and shows "B" on row 2.
                tvLetter.setVisible(indexCur != indexPre)
                // Matching is by locale, so a null selection leaves every row unchecked and in the
                // default color.
                ivChoice.setChecked(current.locale == adapter.selected?.locale)
                name.setTextColor(
                    if (current.locale == adapter.selected?.locale) Color.parseColor("#E853B1") else Color.parseColor(
                        "#333333"
                    )
                )
            }
        }
    }


}
