/*
 * Function object that inflates DialogDisturbRemindBinding from the supplied LayoutInflater,
 * matching the (LayoutInflater) -> binding shape.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogDisturbRemindBinding

internal object DisturbRemindDialog1 : (LayoutInflater) -> DialogDisturbRemindBinding {
    override fun invoke(li: LayoutInflater) = DialogDisturbRemindBinding.inflate(li)
}
