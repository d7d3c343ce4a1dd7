/*
 * Fills ItemH5GuideDialogBinding rows from H5GuideDialogItem entries by overriding
 * BaseBindingAdapter's createBinding and bindItem hooks. The caller supplies the diff callback,
 * for example H5GuideDialogItemDiffCallback.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import base.BaseBindingAdapter
import com.tb.live.bean.guide.H5GuideDialogItem
import com.tb.live.databinding.ItemH5GuideDialogBinding

// Adapter 类，继承自 BaseBindingAdapter
class H5GuideDialogAdapter(
    callback: DiffUtil.ItemCallback<H5GuideDialogItem>,
) : BaseBindingAdapter<ItemH5GuideDialogBinding, H5GuideDialogItem>(callback) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemH5GuideDialogBinding = ItemH5GuideDialogBinding.inflate(inflater, parent, false)

    override fun bindItem(
        newItem: H5GuideDialogItem,
        viewBinding: ItemH5GuideDialogBinding,
    ) {
        viewBinding.img.setImageResource(newItem.imgResId)
        viewBinding.desc.text = newItem.description
        viewBinding.descIc.apply {
            // The icon is hidden when no resource id is given and shown with that drawable
            // otherwise. Setting visibility on every bind clears whatever a recycled row left
            // behind.
            isGone = newItem.descriptionIconResId == null
            newItem.descriptionIconResId?.let { setImageResource(it) }
        }
    }
}
