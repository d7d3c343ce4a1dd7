/*
 * Function object that inflates DialogCancelDisturbBinding from the supplied LayoutInflater,
 * matching the (LayoutInflater) -> binding shape.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogCancelDisturbBinding

internal object DisturbCancelDialog1 : (LayoutInflater) -> DialogCancelDisturbBinding {
    override fun invoke(li: LayoutInflater) = DialogCancelDisturbBinding.inflate(li)
}
