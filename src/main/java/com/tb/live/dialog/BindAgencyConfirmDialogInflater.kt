/*
 * Singleton function object that turns a LayoutInflater into a DialogBindAgencyConfirmBinding,
 * usable wherever a binding-factory lambda is expected.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogBindAgencyConfirmBinding

object BindAgencyConfirmDialogInflater : (LayoutInflater) -> DialogBindAgencyConfirmBinding {
    override fun invoke(p0: LayoutInflater): DialogBindAgencyConfirmBinding {
        return DialogBindAgencyConfirmBinding.inflate(p0)
    }
}
