/*
 * A function object that inflates DialogUploadRuleBinding from the given inflater, fit to pass as
 * a binding dialog's inflater argument.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogUploadRuleBinding

object UploadRuleDialog1 : Function1<LayoutInflater, DialogUploadRuleBinding> {
    override fun invoke(inflater: LayoutInflater): DialogUploadRuleBinding {
        return DialogUploadRuleBinding.inflate(inflater)
    }
}
