/*
 * Glide target that receives the loaded avatar bitmap and fills three views on the profile screen:
 * a blurred background copy and two sharp avatars. The blur uses RenderScript's intrinsic blur on
 * a copy scaled to 40%, so the fixed radius covers a larger share of the image and there are fewer
 * pixels to process.
 */
package com.tb.live.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.tb.live.databinding.ActivityUserInfoBinding

class AvatarBlurTarget(private val activity: UserInfoActivity) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // A 200x150 avatar becomes 80x60 before blurring; the full-size original, not the scaled
        // copy, goes into the two sharp avatar views.
        val nBitmap = resource
        val blurAvatar = (activity.binding as ActivityUserInfoBinding).blurAvatar
        // Scales the bitmap down to 40% before blurring
        val avatar = Bitmap.createScaledBitmap(
            nBitmap,
            Math.round(nBitmap.width * 0.4f),
            Math.round(nBitmap.height * 0.4f),
            /*filter*/false
        )
        val outputBitmap = Bitmap.createBitmap(avatar) // Used to receive blurred bitmap
        val rs = RenderScript.create(activity)
        // U8_4 matches the four 8-bit channels per pixel that the allocations are built from.
        val intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, avatar) // Input allocation
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap) // Output allocation
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so 20 is within its range.
        intrinsicBlur.setRadius(20f) // Set the blur radius
        intrinsicBlur.setInput(tmpIn) // Set the input allocation
        intrinsicBlur.forEach(tmpOut) // Run the blur into the output allocation
        tmpOut.copyTo(outputBitmap) // The output allocation is converted to bitmap
        tmpIn.destroy()
        tmpOut.destroy()
        intrinsicBlur.destroy()
        rs.destroy()
        blurAvatar.setImageBitmap(outputBitmap) // Set to output ImageView
        // Set the bitmap into the top avatar.
        (activity.binding as ActivityUserInfoBinding).topAvatar.setImageBitmap(nBitmap)
        // Set the bitmap into the central avatar.
        (activity.binding as ActivityUserInfoBinding).avatar.setImageBitmap(nBitmap)
    }

    /**
     * When Glide clears this target, the two sharp avatars, which show Glide's own bitmap, take
     * the placeholder. The blurred copy belongs to this target and stays.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // Do not delete
        (activity.binding as ActivityUserInfoBinding).topAvatar.setImageDrawable(placeholder)
        (activity.binding as ActivityUserInfoBinding).avatar.setImageDrawable(placeholder)
    }

}
