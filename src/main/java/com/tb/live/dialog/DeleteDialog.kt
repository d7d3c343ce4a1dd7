/*
 * Builds a bottom-anchored confirmation box whose main button reads Delete or Report, depending on
 * isDelete. Both buttons share DialogButtonListener, whose integer code decides between confirming
 * and just closing.
 */
package com.tb.live.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.tb.live.databinding.DialogDeleteBinding
import com.tb.live.ext.intDpToPx

class DeleteDialog(
    activity: Activity,
    private val isDelete: Boolean, // true:delete; false:report
    val onConfirm: () -> Any?,
) : BaseBindingDialog<DialogDeleteBinding>(activity, DialogDeleteBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            // The width comes from 316 through intDpToPx instead of matching the parent, and the
            // height wraps the content.
            setLayout(
                316.intDpToPx,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }
        binding.deleteStory.text = if (isDelete) "Delete" else "Report"
        binding.deleteStory.setOnClickListener(DialogButtonListener(this, 0))
        binding.cancelDelete.setOnClickListener(DialogButtonListener(this, 1))

    }
}
