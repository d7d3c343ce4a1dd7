/*
 * A function object that inflates DialogWithdrawalBinding from the given inflater, fit to pass as
 * a binding dialog's inflater argument.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogWithdrawalBinding

object WithdrawalDialog2 : Function1<LayoutInflater, DialogWithdrawalBinding> {
    override fun invoke(inflater: LayoutInflater): DialogWithdrawalBinding {
        return DialogWithdrawalBinding.inflate(inflater)
    }
}
