/*
 * Each instance is bound to one user and one button of the pushed user card built by
 * OnlineUserObserver. viewType chooses between opening a private conversation and handing the user
 * to MainActivity's view model.
 */
package com.tb.live.ui.activity

import android.content.Intent
import android.view.View
import com.tb.live.bean.UserInfoBean
import io.rong.imlib.model.Conversation

/**
 * 用户弹窗按钮点击事件处理
 *
 * - 消息按钮：打开私聊界面
 * - 通话按钮：交给 MainViewModel 处理该用户
 *
 * @param activity MainActivity 实例，用于访问视图模型和Activity上下文
 * @param user 用户信息Bean
 * @param viewType 0 为消息按钮，其他为通话按钮
 */
class UserActionClickListener(
    val activity: MainActivity,
    val user: UserInfoBean,
    val viewType: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.run {
            when (viewType) {
                0 -> {
                    // 点击消息按钮：打开私聊会话
                    val targetId = this@UserActionClickListener.user.uid.toString()
                    val type = Conversation.ConversationType.PRIVATE
                    val intent = Intent(this, ConversationActivity::class.java)
                    // The uid travels as a string under target_id and the conversation type as its
                    // integer value under type_code. The receiving screen must read the same keys
                    // with the same types.
                    intent.putExtra("target_id", targetId)
                    intent.putExtra("type_code", type.value)
                    startActivity(intent)
                }

                else -> {
                    // 点击通话按钮
                    viewModel.callVideo(this@UserActionClickListener.user)
                }
            }
        }
    }
}
