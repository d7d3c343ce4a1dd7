/*
 * Function object that inflates DialogDeleteBinding from the supplied LayoutInflater, usable as an
 * inflate function.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogDeleteBinding

internal object DeleteDialog1 : (LayoutInflater) -> DialogDeleteBinding {
    override fun invoke(li: LayoutInflater) = DialogDeleteBinding.inflate(li)
}
