/*
 * Attaches click handlers to six views once, when the holder is created. Each handler gets its own
 * action code and looks up the position on click, so rebinding never needs rewiring. The root (0)
 * and content (5) both report DETAILS.
 */
package com.tb.live.adapter

import com.tb.live.databinding.AdapterShareBinding
import com.tb.live.ext.setSafeClick

class ShareViewHolder(
    val owner: ShareAdapter,
    val binding: AdapterShareBinding
) : BaseViewHolder(binding.root) {

    init {
        binding.root.setSafeClick(ShareItemClickHandler(owner, this, 0))
        binding.translateBtn.setSafeClick(ShareItemClickHandler(owner, this, 1))
        binding.like.setSafeClick(ShareItemClickHandler(owner, this, 2))
        binding.more.setSafeClick(ShareItemClickHandler(owner, this, 3))
        binding.collect.setSafeClick(ShareItemClickHandler(owner, this, 4))
        binding.content.setSafeClick(ShareItemClickHandler(owner, this, 5))
    }
}
