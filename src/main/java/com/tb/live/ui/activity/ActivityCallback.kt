/*
 * Routes a two-argument callback to one of three activity-specific actions chosen by the
 * constructor's type. Type 0 sends a quick text message in a conversation, type 1 opens the
 * gallery picker for the feedback screen, and any other type returns a picked media item to
 * whoever started the image selector. The first argument is cast to an Int index and the second to
 * the payload type each branch expects, so a mismatched activity or argument throws
 * ClassCastException.
 */
package com.tb.live.ui.activity

import android.app.Activity
import android.content.Intent
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle
import com.tb.live.R
import com.tb.live.bean.MediaBean
import com.tb.live.ext.showResToast
import com.tb.live.repo.CompressCallbackImpl
import com.tb.live.utils.CoilEngine

class ActivityCallback(
    private val activity: BaseActivityV2,
    private val type: Int
): (Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?): Any {
        // p1 must be an Int even in the branches that ignore it; a null or any other type throws
        // here before any branch runs.
        val index = p1 as Int
        when(type) {
            0 -> { // 聊天场景 文本发送回调
                val content = p2 as String
                val v2 = activity as ConversationActivity
                v2.viewModel.sendQuickMsg(content)
            }
            1 -> { // 投诉页面 选择图片回调
                val media = p2 as LocalMedia
                val v2 = activity as FeedBackActivity
                if (index == 0) {
                    // Only index 0 opens the picker. selectedMedia is created holding one empty
                    // LocalMedia, so with only that entry its size is 1 and the gallery opens.
                    // Once it holds two entries, the limit toast is shown instead.
                    if (v2.selectedMedia.size < 2) {
                        PictureSelector.create(v2)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(CoilEngine())
                            .setSelectorUIStyle(PictureSelectorStyle())
                            .setDefaultLanguage(2)
                            .setSelectionMode(1)
                            .setCompressEngine(CompressCallbackImpl(1))
                            .forResult(MultiCallback(v2, 2))
                    } else {
                        v2.showResToast(R.string.report_photos_limits)
                    }
                }
            }
            else -> { // 选择图片后返回结果
                val media = p2 as MediaBean
                val v2 = activity as ImageSelectorActivity
                // setResult has to run before finish so the caller receives RESULT_OK with the
                // MediaBean under "media".
                Intent().apply {
                    putExtra("media", media)
                    v2.setResult(Activity.RESULT_OK, this)
                }
                v2.finish()
            }
        }
        // Always returns Unit; the Any return type only satisfies the function type.
        return Unit
    }
}
