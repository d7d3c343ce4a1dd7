/*
 * Wraps a TipAnchorFragmentBinding as a ShareAdapter row with no click handling.
 */
package com.tb.live.adapter

import com.tb.live.databinding.TipAnchorFragmentBinding

class PlaceholderViewHolder(
    private val owner: ShareAdapter,
    val binding: TipAnchorFragmentBinding
) : BaseViewHolder(binding.root)
