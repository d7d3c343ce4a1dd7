/*
 * Shows a bottom dialog with cancel, block and report actions for reportTargetId, each handled by
 * ReportDialogClickListener with kind 0, 1 and 2. The block row's label depends on blackListed: it
 * shows the cancel-block string when true and the block string when false.
 */
package com.tb.live.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.tb.live.R
import com.tb.live.databinding.DialogReportBinding

class ReportDialog(
    val activity: Activity,
    val blackListed: Boolean,
    val reportTargetId: Int,
    val onReport: () -> Unit
) : BaseBindingDialog<DialogReportBinding>(activity, DialogReportBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setCancelable(true)

            setCanceledOnTouchOutside(true)

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }

        // blackListed is fixed at construction, so the label does not change if the block state
        // changes while the dialog is open.
        binding.dialogBlack.text =
            if (blackListed) context.getString(R.string.cancel_black) else context.getString(R.string.black)

        binding.dialogCancel.setOnClickListener(ReportDialogClickListener(this, 0))
        binding.dialogBlack.setOnClickListener(ReportDialogClickListener(this, 1))
        binding.dialogReport.setOnClickListener(ReportDialogClickListener(this, 2))
    }
}
