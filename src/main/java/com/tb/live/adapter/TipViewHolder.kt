package com.tb.live.adapter

import com.tb.live.databinding.TipAnchorFragmentBinding

/**
 * Wraps the tip layout binding. No click handlers are attached here.
 */
class TipViewHolder (private val adapter:ShareAdapter, val binding: TipAnchorFragmentBinding) : BaseViewHolder(binding.root)
