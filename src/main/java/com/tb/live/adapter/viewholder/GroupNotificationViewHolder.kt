/*
 * Renders a group notification row by prefixing its text with an icon chosen from the notification
 * operation and giving the text a rounded gradient background. It inflates its own binding from
 * the parent rather than taking one.
 */
package com.tb.live.adapter.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tb.live.R
import com.tb.live.databinding.ItemMessageGroupNtfBinding
import com.tb.live.ext.dpToPx
import com.tb.live.im.UiMessage
import io.rong.message.GroupNotificationMessage

/**
 * 群组通知消息
 */
class GroupNotificationViewHolder private constructor(private val binding: ItemMessageGroupNtfBinding
) : BaseViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemMessageGroupNtfBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun bind(message: UiMessage) {
        val content = message.data.content
        if (content !is GroupNotificationMessage) return
        val displayText = SpannableStringBuilder(content.message)

        // The placeholder's first character is replaced by the icon span below, and the space
        // separates the icon from the text; for example "Muted" becomes "x Muted", with the icon
        // drawn over index 0.
        displayText.insert(0, "x ")  // 前面占位

        val operation = content.operation
        /**
         * 图标渲染
         */
        val iconRes = when (operation) {
            "MuteAll", "MuteUser" -> R.drawable.ic_group_ntf_mute
            else -> R.drawable.ic_group_ntf_tips
        }
        // ALIGN_BOTTOM lines the icon's bottom up with the bottom of the text line.
        val span = ImageSpan(itemView.context, iconRes, ImageSpan.ALIGN_BOTTOM)

        // 设置 ImageSpan 占位符的范围
        displayText.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = displayText

        /**
         * 背景渐变
         */
        val drawable = GradientDrawable()
        // 设置起始颜色和结束颜色
        val colors = intArrayOf(
            Color.parseColor("#1AFF84D7"),  // 起始颜色（透明度 10%）
            Color.parseColor("#1AFF68D3")   // 结束颜色（透明度 10%）
        )
        // 设置渐变颜色
        drawable.setColors(colors)
        // 设置圆角半径（16dp 转换为像素）
        val cornerRadiusPx = dpToPx(16f)
        drawable.cornerRadius = cornerRadiusPx.toFloat()
        binding.tvContent.background = drawable
    }
}
