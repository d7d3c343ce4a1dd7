/*
 * Applies an incoming share notice to the local share store: creation types upsert a ShareEntity,
 * and cancel types remove the matching record through ShareRepo. A missing sender is filled in
 * first, and a notice without a body is logged and then dropped.
 */
package com.tb.live.im

import android.net.Uri
import com.tb.live.bean.ShareNoticeType
import com.tb.live.db.model.ShareEntity
import com.tb.live.im.message.ShareNoticeMessage
import com.tb.live.repo.ShareRepo
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

class ShareNoticeTask(private val message: Message) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException if the message carries another content type.
        val cmm = message.content as ShareNoticeMessage
        // Notices without a sender are shown as coming from the administrator
        if (cmm.userInfo == null) {
            cmm.userInfo = UserInfo(
                "10000",
                "Administrator",
                Uri.parse("https://cdn.example/media/avatar/default.webp")
            )
        }
        // Read after the default is set, so userinfo is non-null below.
        val userinfo = cmm.userInfo

        // Logged before the body check, so even notices without a body leave a log line.
        logger.e("TB:ShareNotice ----> ${cmm.type} ---- ${cmm.shareBody} --- $userinfo")

        (cmm.shareBody ?: return)
            .apply {
                // Types not listed in any branch match nothing and change no data.
                when (cmm.type) {
                    ShareNoticeType.GIFT.type,
                    ShareNoticeType.COMMENT.type,
                    ShareNoticeType.COLLECT.type,
                    ShareNoticeType.LIKE.type -> {//CREATE
                        // The notice time is the message's sent time; the comment and image fall
                        // back to empty strings, and userId.toInt() throws NumberFormatException
                        // for a non-numeric id.
                        ShareRepo.insertOrUpdate(
                            ShareEntity(
                                type = cmm.type,
                                shareId = shareId,
                                commentId = commentId,
                                comment = data.orEmpty(),
                                noticeTime = message.sentTime,
                                shareContent = content,
                                shareImage = imageUrl.orEmpty(),
                                uid = userinfo.userId.toInt(),
                                avatar = userinfo.portraitUri.toString(),
                                nickname = userinfo.name,
                                giftCount = giftCount
                            )
                        )
                    }
                    ShareNoticeType.UNLIKE.type -> { //取消点赞
                        // The whole notice is passed, so the repo picks the record to remove from
                        // its fields.
                        ShareRepo.deleteLike(cmm)
                    }
                    ShareNoticeType.DELETE_COMMENT.type -> { //取消评论
                        ShareRepo.deleteComment(cmm)
                    }
                    ShareNoticeType.CANCEL_COLLECT.type -> { //取消收藏
                        ShareRepo.deleteCollect(cmm)
                    }
                }
            }
    }
}
