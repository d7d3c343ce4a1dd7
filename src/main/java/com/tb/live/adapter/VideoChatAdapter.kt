/*
 * Shows chat messages from a caller-owned list as rows with an avatar, message text and an
 * optional translation. The context is captured in onCreateViewHolder and used in
 * onBindViewHolder; RecyclerView always creates a holder before binding one. Gift messages show a
 * formatted line with an inline icon, and other messages show their text plus any translation.
 */
package com.tb.live.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tb.live.R
import com.tb.live.bean.MessageModel
import com.tb.live.bean.MessageType
import com.tb.live.databinding.ItemVideoChatAdapterBinding

/**
 * The adapter keeps a reference to the caller's list and reads its size on every count. Changes to
 * that list therefore need a matching notify call.
 */
class VideoChatAdapter(val messages: ArrayList<MessageModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reading this before any holder has been created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoChatViewHolder).apply {
            val model = messages[position]
            binding.itemVideoChatProfile.load(model.avatar) {
                placeholder(R.mipmap.default_avatar)
                error(R.mipmap.default_avatar)
            }
            // The translation line and text are hidden on every bind because holders are recycled.
            // Without this, a gift row could keep a translation left over from an earlier message.
            binding.itemVideoChatLine.visibility = View.INVISIBLE
            binding.itemVideoChatTranslate.visibility = View.GONE
            when (model.type) {
                MessageType.GIFT -> {
                    val icon = AppCompatResources.getDrawable(context, R.mipmap.icon_gift)
                    // ImageSpan draws the drawable within its bounds, so the icon needs its
                    // intrinsic size here or it would take no space.
                    icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                    val content = context.getString(
                        R.string.presented_to_anchor_format,
                        model.content
                    )
                    val spannable = SpannableString(content)
                    if (icon != null) {
                        // The span runs from the first "¥" to the end of the text, so everything
                        // from that point on is drawn as the single icon.
                        spannable.setSpan(
                            ImageSpan(icon),
                            spannable.indexOf("¥"), //截取“¥”的位置,然后替换为图片
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.itemVideoChatContent.text = spannable
                }
                else -> {
                    binding.itemVideoChatContent.text = model.content
                    // A null translation and an empty one are both treated as no translation.
                    if (model.translate.isNullOrEmpty()) {
                        binding.itemVideoChatLine.visibility = View.INVISIBLE
                        binding.itemVideoChatTranslate.visibility = View.GONE
                    } else {
                        binding.itemVideoChatLine.visibility = View.VISIBLE
                        binding.itemVideoChatTranslate.visibility = View.VISIBLE
                        binding.itemVideoChatTranslate.text = model.translate
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The context is refreshed on each creation, so binds use the parent's current context.
        context = parent.context
        val binding = ItemVideoChatAdapterBinding.inflate(LayoutInflater.from(context), parent, false)
        return VideoChatViewHolder(this, binding)
    }
}
