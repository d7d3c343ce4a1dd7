/*
 * Singleton function object that turns a LayoutInflater into a DialogAppLanguageBinding, usable
 * wherever a binding-factory lambda is expected.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogAppLanguageBinding

object AppLanguageDialogInflater : (LayoutInflater) -> DialogAppLanguageBinding {
    override fun invoke(p0: LayoutInflater): DialogAppLanguageBinding {
        return DialogAppLanguageBinding.inflate(p0)
    }

}
