/*
 * Inflates DialogModifyPriceBinding from a given LayoutInflater, as one shared function object
 * usable wherever such a factory is expected.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogModifyPriceBinding

internal object ModifyPriceDialogInflater: (LayoutInflater) -> DialogModifyPriceBinding{
    override fun invoke(inflater: LayoutInflater): DialogModifyPriceBinding = DialogModifyPriceBinding.inflate(inflater)
}
