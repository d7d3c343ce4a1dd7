/*
 * Takes a loaded avatar bitmap and shows it sharp in two avatar views, plus a blurred copy as a
 * backdrop. The blur runs through RenderScript's intrinsic blur on a copy scaled to 40 percent, so
 * 500x500 becomes 200x200. Every RenderScript object is destroyed before the result is shown.
 */
package com.tb.live.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.tb.live.databinding.ActivityUserInfoBinding
import kotlin.math.roundToInt

class BlurAvatarTarget(private val activity: UserInfoActivity) : g0.c<Bitmap>(){

    override fun onResourceReady(resource: Bitmap, transition: h0.c<in Bitmap>?) {

        val src = resource
        val dst = (activity.binding as ActivityUserInfoBinding).blurAvatar

        // Scaling both sides by 0.4 leaves 16 percent of the pixels for the blur to process.
        val scaledSrc = Bitmap.createScaledBitmap(
            src,
            (src.width * 0.4f).roundToInt(),
            (src.height * 0.4f).roundToInt(),
            false
        )

        // 结果Bitmap占用与scaledSrc一样的内存空间
        val scaledDst = Bitmap.createBitmap(scaledSrc)

        // 初始化
        val rs = RenderScript.create(activity)
        val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

        val allocationIn = Allocation.createFromBitmap(rs, scaledSrc)
        val allocationOut = Allocation.createFromBitmap(rs, scaledDst)

        // 模糊处理
        blur.setRadius(20f)  // 模糊半径
        blur.setInput(allocationIn)
        blur.forEach(allocationOut)

        // 拿回Bitmap结果，保存到scaledDst
        allocationOut.copyTo(scaledDst)
        // Destruction comes after copyTo, because the output must be read back before the
        // allocations release their buffers.
        allocationIn.destroy()
        allocationOut.destroy()
        blur.destroy()
        rs.destroy()

        dst.setImageBitmap(scaledDst)

        // The unblurred original goes to both avatar views.
        activity.binding.topAvatar.setImageBitmap(src)
        activity.binding.avatar.setImageBitmap(src)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
