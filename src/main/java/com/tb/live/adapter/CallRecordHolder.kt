/*
 * Holds one country row of a CountryListAdapter; binding reads the list and the selection through
 * the adapter it keeps.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.ItemChooseCountryBinding

class CallRecordHolder(
    val adapter: CountryListAdapter,
    val binding: ItemChooseCountryBinding
) : RecyclerView.ViewHolder(binding.root)
