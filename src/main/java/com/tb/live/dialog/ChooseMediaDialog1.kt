/*
 * Function object that inflates DialogChooseMediaBinding from the supplied LayoutInflater,
 * matching the (LayoutInflater) -> binding shape.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogChooseMediaBinding

internal object ChooseMediaDialog1 : (LayoutInflater) -> DialogChooseMediaBinding {
    override fun invoke(li: LayoutInflater) = DialogChooseMediaBinding.inflate(li)
}
