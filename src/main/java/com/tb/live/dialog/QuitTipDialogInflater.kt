/*
 * Inflates DialogQuitTipBinding from a given LayoutInflater, as one shared function object usable
 * where such a factory is expected.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogQuitTipBinding

internal object QuitTipDialogInflater: (LayoutInflater) -> DialogQuitTipBinding{
    override fun invoke(inflater: LayoutInflater): DialogQuitTipBinding = DialogQuitTipBinding.inflate(inflater)
}
