/*
 * Row holder that keeps its owning ShareAdapter and tip binding.
 */
package com.tb.live.adapter

import com.tb.live.databinding.TipAnchorFragmentBinding

class TipViewHolder (val owner:ShareAdapter, val binding: TipAnchorFragmentBinding) : BaseViewHolder(binding.root)
