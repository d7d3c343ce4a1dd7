/*
 * Routes several callback interfaces through one object that casts target to a specific type
 * inside each method. Each method therefore works only when target has the type that callback
 * expects. The b callback feeds the conversation or video chat player chosen by kind. File results
 * and string errors go to a key-value listener, picked media extends the feedback photo list, and
 * a loaded drawable fills the modify-info avatars.
 */
package com.tb.live.ui.activity

import android.graphics.drawable.Drawable
import com.opensource.svgaplayer.m_2
import com.opensource.svgaplayer.u_2
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tb.live.R
import com.tb.live.databinding.ActivityConversationBinding
import com.tb.live.databinding.ActivityModifyInfoBinding
import com.tb.live.databinding.ActivityVideoChatBinding
import com.tb.live.adapter.PhotoAdapter
import com.tb.live.ext.showResToast
import callback.FileResultListener
import image.ImageLoadCallback
import java.io.File

// 按 kind 分发多种回调：SVGA 解析、文件结果、图片选择与图片加载
class MultiCallback(val target: Any, val kind: Int): m_2, FileResultListener,
    OnResultCallbackListener<LocalMedia>, ImageLoadCallback {
    override fun onError() {
        // Only kinds other than 0 log, and they need target to be a VideoChatActivity.
        when(kind) {
            0 -> {}
            else -> (target as VideoChatActivity).logger.e("解析礼物🎁 onError()...")
        }
    }

    /**
     * The description is passed as the key and the value is null, in the same listener shape
     * onFileResult uses for a path.
     */
    override fun onError(errorDesc: String?) {
        (target as OnKeyValueResultCallbackListener).onCallback(errorDesc, null)
    }

    override fun onError(errorDrawable: Drawable?) {

    }

    private fun noOp() {

    }
    override fun b(videoItem: u_2) {
        // Kind 0 needs a ConversationActivity target and any other kind needs a VideoChatActivity;
        // a mismatch throws ClassCastException.
        when(kind) {
            0 -> {
                ((target as ConversationActivity).binding as ActivityConversationBinding)
                    .conversationSvgaPlayer.setVideoItem(videoItem)
                (target.binding as ActivityConversationBinding).conversationSvgaPlayer.d()
            }
            else -> {
                ((target as VideoChatActivity).binding as ActivityVideoChatBinding)
                    .videoChatSvgaPlayer.setVideoItem(videoItem)
                (target.binding as ActivityVideoChatBinding).videoChatSvgaPlayer.d()
            }
        }
    }

    override fun onFileResult(key: String?, file: File?) {
        val path = file?.absolutePath // file 可为null
        (target as OnKeyValueResultCallbackListener).onCallback(key, path)
    }

    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        val activity = target as FeedBackActivity
        if (result.isNullOrEmpty()) {
            showResToast(activity, R.string.upload_failed)
        } else {
            val orgSize = activity.selectedMedia.size
            // Only the first picked item is kept. For example, with 3 already selected and 2
            // returned, the size goes from 3 to 4 and the adapter gets (3, 1).
            activity.selectedMedia.add(result.first())
            (activity.photoAdapter as PhotoAdapter).notifyItemRangeInserted(
                orgSize, activity.selectedMedia.size - orgSize)
        }
    }

    override fun onStart(placeHolder: Drawable?) {
    }

    /**
     * The same drawable, possibly null, is set on both the blurred and the plain avatar views.
     */
    override fun onSuccess(result: Drawable?) {
        ((target as ModifyInfoActivity).binding as ActivityModifyInfoBinding)
            .infoBlurAvatar.setImageDrawable(result)
        (target.binding as ActivityModifyInfoBinding)
            .infoAvatar.setImageDrawable(result)

    }
}
