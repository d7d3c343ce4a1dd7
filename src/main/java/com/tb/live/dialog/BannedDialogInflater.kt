/*
 * Singleton function object that turns a LayoutInflater into a DialogBannedBinding, usable
 * wherever a binding-factory lambda is expected.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogBannedBinding

object BannedDialogInflater : (LayoutInflater) -> DialogBannedBinding {
    override fun invoke(p0: LayoutInflater): DialogBannedBinding {
        return DialogBannedBinding.inflate(p0)
    }

}
