/*
 * Function object that inflates DialogDiamondBinding from the supplied LayoutInflater, usable as
 * an inflate function.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogDiamondBinding

internal object DiamondDialog1 : (LayoutInflater) -> DialogDiamondBinding {
    override fun invoke(li: LayoutInflater) = DialogDiamondBinding.inflate(li)
}
