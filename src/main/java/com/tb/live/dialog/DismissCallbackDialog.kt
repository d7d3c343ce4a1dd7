/*
 * The wallet's withdrawal notice (dialog_withdrawal, inflated by WithdrawalDialog2). Its OK button
 * goes through DialogClickListener2's dismiss branch, which closes the dialog and then runs
 * onDismiss.
 */
package com.tb.live.dialog

import android.app.Activity
import android.os.Bundle
import com.tb.live.databinding.DialogWithdrawalBinding

class DismissCallbackDialog(activity: Activity) :
    BaseBindingDialog<DialogWithdrawalBinding>(activity, WithdrawalDialog2) {

    /** Runs after the OK button has closed the dialog; does nothing until set. */
    var onDismiss: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.dialogWithdrawalOk.setOnClickListener(DialogClickListener2(this, 10))
    }
}
