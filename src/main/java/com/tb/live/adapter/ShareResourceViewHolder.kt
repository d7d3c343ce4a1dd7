/*
 * Holds one image or video cell of a ShareResourceAdapter; a tap hands the cell's resource to the
 * adapter's click callback.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.RecyclerView
import app.profile.ProfileClickListener
import com.tb.live.databinding.AdapterShareResourceBinding
import com.tb.live.ext.setSafeClick

class ShareResourceViewHolder(
    val owner: ShareResourceAdapter,
    val binding: AdapterShareResourceBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setSafeClick(ProfileClickListener(9, owner, this))
    }
}
