/*
 * Singleton function object that turns a LayoutInflater into a DialogBindAgencyCodeBinding, usable
 * wherever a binding-factory lambda is expected.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogBindAgencyCodeBinding

object BindAgencyCodeDialogInflater : (LayoutInflater) -> DialogBindAgencyCodeBinding {
    override fun invoke(p0: LayoutInflater): DialogBindAgencyCodeBinding {
        return DialogBindAgencyCodeBinding.inflate(p0)
    }
}
