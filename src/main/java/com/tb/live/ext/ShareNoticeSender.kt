/*
 * Sends a share notice as a private IM message to the owner of a share, unless the owner is the
 * signed-in user. The function builds a ShareNotice from the share's first media item and text,
 * wraps it in a ShareNoticeMessage with the current account as sender, and sends it through
 * RongIMClient.
 */
package com.tb.live.ext

import android.net.Uri

import com.tb.live.AccountContext
import com.tb.live.LiveApplication
import com.tb.live.bean.Share
import com.tb.live.bean.ShareNotice
import com.tb.live.bean.ShareNoticeType
import com.tb.live.im.message.ShareNoticeMessage
import com.tb.live.utils.getLogger

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

fun sendShareNotice(noticeType: ShareNoticeType, share: Share, comment: String = "") {
    val uid = share.uid
    LiveApplication.appInstance
    if (uid == LiveApplication.getCurrentUserId())
        return
    // The preview uses the cover when the first item's fileType is 4, and its fileUrl otherwise.
    val content = ShareNotice(
        share.id,
        if (share.source.isEmpty())
            ""
        else
            share.source[0].run {
                if (this.fileType == 4)
                    this.cover
                else
                    this.fileUrl
            },
        if (share.content.isNullOrEmpty())
            ""
        else
            share.content.run {
                // The text is cut to 8 characters, so "Hello wonderful" becomes "Hello wo".
                if (share.content.length > 8)
                    share.content.substring(0, 8)
                else
                    share.content
            },
        0,
        comment
    )
    val messageBuilder = ShareNoticeMessage.obtain(noticeType.type, content)
    // Sender info is attached only when an account is present.
    AccountContext.instance?.account?.apply {
        messageBuilder.getLogger().e("昵称：$nickname, uid: ${this.uid}, 头像：$avatar")
        messageBuilder.userInfo = UserInfo(this.uid, nickname, Uri.parse(avatar))
    }
    val message = Message.obtain(
        share.uid.toString(),
        Conversation.ConversationType.PRIVATE,
        messageBuilder
    )
    // The two nulls leave the push text and push data unset; ShareMessageCallback receives the
    // result.
    RongIMClient.getInstance().sendMessage(
        message,
        null,
        null,
        ShareMessageCallback()
    )
}
