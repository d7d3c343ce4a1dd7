/*
 * Inflates DialogUnbindBinding from the given inflater; MultiTypeDialog's type 6 constructor
 * passes it to BaseBindingDialog.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogUnbindBinding

object UnbindDialog1 : Function1<LayoutInflater, DialogUnbindBinding> {
    override fun invoke(inflater: LayoutInflater): DialogUnbindBinding {
        return DialogUnbindBinding.inflate(inflater)
    }
}
