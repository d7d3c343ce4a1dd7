/*
 * Function object that inflates DialogDeleteMediaBinding from the supplied LayoutInflater,
 * matching the (LayoutInflater) -> binding shape.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogDeleteMediaBinding

internal object DeleteMediaDialog1 : (LayoutInflater) -> DialogDeleteMediaBinding {
    override fun invoke(li: LayoutInflater) = DialogDeleteMediaBinding.inflate(li)
}
