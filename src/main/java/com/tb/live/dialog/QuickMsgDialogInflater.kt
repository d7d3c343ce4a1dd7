/*
 * Inflates DialogQuickMsgBinding from a given LayoutInflater, as one shared function object usable
 * where such a factory is expected.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogQuickMsgBinding

internal object QuickMsgDialogInflater: (LayoutInflater) -> DialogQuickMsgBinding{
    override fun invoke(inflater: LayoutInflater): DialogQuickMsgBinding = DialogQuickMsgBinding.inflate(inflater)
}
