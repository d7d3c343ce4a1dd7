/*
 * Fills one guide row with an image, a description and an optional icon that is hidden when the
 * item has no icon resource.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import base.BaseBindingAdapter
import com.tb.live.bean.guide.H5GuideDialogItem
import com.tb.live.databinding.ItemH5GuideDialogBinding

class H5GuideDelegate(callback: DiffUtil.ItemCallback<H5GuideDialogItem>) :
    BaseBindingAdapter<ItemH5GuideDialogBinding, H5GuideDialogItem>(callback) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemH5GuideDialogBinding {
        return ItemH5GuideDialogBinding.inflate(inflater,parent,false)
    }

    override fun bind(item: H5GuideDialogItem, binding: ItemH5GuideDialogBinding) {
        binding.img.setImageResource(item.imgResId)
        binding.desc.setText(item.description)
        // A null icon sets descIc to GONE so it takes no space. Both branches set visibility
        // because a recycled row may still show the previous item's icon.
        item.descriptionIconResId.let {
            if (it != null){
                binding.descIc.setImageResource(it)
                binding.descIc.visibility = View.VISIBLE
            }else{
                binding.descIc.visibility = View.GONE
            }
        }
    }
}
