/*
 * Inflates DialogRealCallBinding from a given LayoutInflater, as one shared function object usable
 * where such a factory is expected.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogRealCallBinding

internal object RealCallDialogInflater: (LayoutInflater) -> DialogRealCallBinding{
    override fun invoke(inflater: LayoutInflater): DialogRealCallBinding = DialogRealCallBinding.inflate(inflater)
}
