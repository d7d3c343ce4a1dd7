/*
 * Shows a bottom sheet with an image choice, a video choice and a cancel button. Each choice
 * closes the sheet first and then runs its nullable callback, so a null callback only closes the
 * sheet.
 */
package com.tb.live.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.tb.live.databinding.DialogChooseMediaBinding
import com.tb.live.ext.setSafeClick

/**
 * 选择图片视频
 */
class ChooseMediaDialog(
    activity: FragmentActivity,
    val imageCallback: (() -> Any)?,
    val videoCallback: (() -> Any)?,
) : BaseBindingDialog<DialogChooseMediaBinding>(activity, DialogChooseMediaBinding::inflate) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The transparent window background lets the bound layout draw its own sheet shape. The
        // layout spans the full width, is as tall as its content and sits at the bottom of the
        // screen.
        window?.apply {
            setBackgroundDrawable(ColorDrawable())
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }

        binding.cancel.setSafeClick {
            dismiss()
        }
        binding.image.setSafeClick {
            dismiss()
            imageCallback?.invoke()
        }
        binding.video.setSafeClick {
            dismiss()
            videoCallback?.invoke()
        }

    }

}
