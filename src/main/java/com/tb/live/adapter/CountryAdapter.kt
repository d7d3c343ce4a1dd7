/*
 * Binds a list of countries into rows showing flag, name and dialing code, with a letter header
 * and a highlight for the chosen country. The constructor keeps the list, the selected entry and
 * the listener. onCreateViewHolder pairs each inflated row with this adapter, and onBindViewHolder
 * reads the list and selection back through the holder.
 */
package com.tb.live.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.tb.live.bean.CountryBean
import com.tb.live.databinding.ItemChooseCountryBinding
import com.tb.live.dialog.CountrySelectListener
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.setVisibleOrInvisible
import com.tb.live.ext.toFlagEmoji

class CountryAdapter(
    selectedCountry: CountryBean?,
    objects: List<CountryBean>,
    picker: CountrySelectListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val picker: CountrySelectListener?
    val countries: List<CountryBean>
    private val selectedCountry: CountryBean?

    init {
        countries = objects
        this.selectedCountry = selectedCountry
        this.picker = picker
    }

    override fun getItemCount(): Int {
        return countries.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vcHolder = holder as CountryViewHolder
        val adapter = vcHolder.adapter
        val item = adapter.countries[position]
        // At position 0 the index -1 throws, so runCatching yields null and the first row always
        // shows its header; headers group correctly only if the list is ordered by name.
        val oldItem = kotlin.runCatching { adapter.countries[position - 1] }.getOrNull()

        val binding = vcHolder.binding

        binding.tvLetter.text = item.en.substring(0, 1)
        binding.flag.text = toFlagEmoji(item.locale)
        binding.name.text = item.en
        binding.code.text = "+${item.code}"
        // The letter header is shown only on the first entry of each initial
        binding.tvLetter.setVisibleOrGone(item.en.substring(0, 1) != oldItem?.en?.substring(0, 1))
        // The selected row is matched by locale, not by identity; with no selection, no row gets
        // the check mark or the pink name.
        binding.ivChoice.setVisibleOrInvisible(item.locale == adapter.selectedCountry?.locale)
        binding.name.setTextColor(if (item.locale == adapter.selectedCountry?.locale) Color.parseColor("#E853B1") else Color.parseColor("#333333"))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemChooseCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(this, binding)
    }
}
