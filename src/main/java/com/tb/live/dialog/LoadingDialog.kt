/*
 * Shows a full-screen overlay that cannot be cancelled, with an image that spins while the dialog
 * is visible. show starts the rotation after the base show, and detaching from the window clears
 * it, so the endless animation stops when the dialog goes away.
 */
package com.tb.live.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.tb.live.databinding.DialogLoadingBinding

class LoadingDialog(activity: Activity) : BaseBindingDialog<DialogLoadingBinding>(activity, DialogLoadingBinding::inflate) {

    var callback: (() -> Any?)? = null

    /**
     * Built once per dialog on the first show and reused on every later show.
     */
    private val rotateAnimation by lazy {
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            duration = 5000L
        }
    }

    init {
        IndexedSupplier(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Neither a back press nor a touch outside closes it, so only code can dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A transparent background plus match-parent size lets the overlay cover the whole screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDetachedFromWindow() {
        binding.dialogLoadingImage.clearAnimation()
        super.onDetachedFromWindow()
    }

    override fun show() {
        super.show()
        binding.dialogLoadingImage.startAnimation(rotateAnimation)
    }

}
