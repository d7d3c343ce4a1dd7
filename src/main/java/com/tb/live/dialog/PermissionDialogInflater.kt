/*
 * Inflates DialogPermissionBinding from a given LayoutInflater, as one shared function object
 * usable wherever such a factory is expected.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogPermissionBinding

internal object PermissionDialogInflater: (LayoutInflater) -> DialogPermissionBinding{
    override fun invoke(inflater: LayoutInflater): DialogPermissionBinding = DialogPermissionBinding.inflate(inflater)
}
