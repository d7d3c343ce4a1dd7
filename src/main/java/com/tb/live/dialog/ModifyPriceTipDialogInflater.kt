/*
 * Inflates DialogModifyPriceTipBinding from a given LayoutInflater, as one shared function object
 * usable wherever such a factory is expected.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogModifyPriceTipBinding

internal object ModifyPriceTipDialogInflater: (LayoutInflater) -> DialogModifyPriceTipBinding{
    override fun invoke(inflater: LayoutInflater): DialogModifyPriceTipBinding = DialogModifyPriceTipBinding.inflate(inflater)
}
