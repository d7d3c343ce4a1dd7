/*
 * Displays IM conversations as swipeable rows. Each row shows an avatar, name, time, unread badge,
 * country, level and intimacy icons, and a preview of the latest message. onBindViewHolder reads a
 * LiveConversation wrapper and its underlying Conversation, requests missing name, avatar or
 * group-sender info through fetchBasicInfo, and formats the sent time relative to now. The preview
 * comes from buildPreview, which maps each message type to text, except HtmlMessage, which
 * handleHtmlMessage parses in a coroutine. Row clicks go through ConversationClickListener and
 * ClickHandler, which receive this adapter and the conversation.
 */
package com.tb.live.adapter

import com.tb.live.repo.LocalCountryRepository
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import coil.load
import coil.transform.CircleCropTransformation
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.bean.CountryBean
import com.tb.live.bean.ExtraMessage
import com.tb.live.databinding.ItemConversationBinding
import com.tb.live.ext.formatUnread
import com.tb.live.ext.hasExtra
import com.tb.live.ext.extraText
import com.tb.live.ext.intimacyIcon
import com.tb.live.ext.isHiddenConversation
import com.tb.live.ext.levelIcon
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setTagText
import com.tb.live.ext.setVisible
import com.tb.live.ext.toJsonString
import com.tb.live.im.BasicInfoType
import com.tb.live.im.LiveConversation
import com.tb.live.im.message.GifMessage
import com.tb.live.im.message.HtmlMessage
import com.tb.live.im.message.RechargeLinkMessage
import com.tb.live.utils.GsonHelper
import com.tb.live.utils.TextParser
import app.task.holder.ClickHandler
import io.rong.imlib.model.Conversation
import io.rong.message.GroupNotificationMessage
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ConversationAdapter(
    val onConversationClick: (Int) -> Unit,
    val onUserInfoRequest: (LiveConversation) -> Unit,
    val onFollowClick: (LiveConversation) -> Unit,
) : ListAdapter<LiveConversation, RecyclerView.ViewHolder>(ConversationDiffCallback()) {
    /**
     * The country table is loaded lazily on first use and searched by locale to build the location
     * text.
     */
    private val countryList: List<CountryBean> by lazy { LocalCountryRepository.countryFlow.value }

    companion object {

        /**
         * Returns a one-line preview of the latest message, chosen by its runtime type. The
         * binding is used only for its Context, to load strings and the gift icon. Because the
         * method sits in the companion object, it needs no adapter instance.
         */
        fun buildPreview(conversation: LiveConversation,binding: ItemConversationBinding): CharSequence {
            return when (conversation.conversation.latestMessage) {
                is TextMessage -> {
                    // A TextMessage without extra goes through TextParser with the sender's user
                    // id, which is empty when there is no userInfo. With extra, the JSON is parsed
                    // as ExtraMessage, and only type "gift" changes the output.
                    val extra = (conversation.conversation.latestMessage as TextMessage).extra
                    if (extra == null) {
                        TextParser.parser(
                            (conversation.conversation.latestMessage as TextMessage).content.orEmpty(),
                            false,
                            (conversation.conversation.latestMessage as TextMessage).userInfo?.userId
                                ?: ""
                        )
                    } else {
                        val extraMsg = GsonHelper.fromJson(extra, ExtraMessage::class.java)
                        if (extraMsg?.type == "gift") {
                            // If the gift icon cannot be loaded, the method returns the raw
                            // message content at once instead of building a span.
                            val drawable: Drawable =
                                AppCompatResources.getDrawable(binding.root.context, R.mipmap.icon_gift)
                                    ?: return (conversation.conversation.latestMessage as TextMessage).content
                            drawable.setBounds(
                                0,
                                0,
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight
                            )
                            // The gift text comes from a format resource filled with the gift
                            // name. The icon span then covers everything from the first "¥" to the
                            // end of the string, bottom-aligned.
                            SpannableStringBuilder(
                                binding.root.context.getString(
                                    R.string.presented_to_anchor_format,
                                    extraMsg.giftName
                                )
                            ).apply {
                                setSpan(
                                    ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                                    indexOf("¥"),
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        } else {
                            (conversation.conversation.latestMessage as TextMessage).content ?: ""
                        }
                    }
                }

                is ImageMessage -> binding.root.context.getString(R.string.photo_bracket)
                is VoiceMessage, is HQVoiceMessage -> binding.root.context.getString(R.string.audio_bracket)
                is InformationNotificationMessage -> {
                    // Prefers the extra text when hasExtra reports one, otherwise the plain
                    // message; the result is asserted non-null.
                    val informationNotificationMessage = conversation.conversation.latestMessage as InformationNotificationMessage
                    (if (informationNotificationMessage.hasExtra()) {
                        informationNotificationMessage.extraText()
                    } else {
                        informationNotificationMessage.message
                    })!!
                }
                is GroupNotificationMessage -> (conversation.conversation.latestMessage as GroupNotificationMessage).message
                is RechargeLinkMessage -> (conversation.conversation.latestMessage as RechargeLinkMessage).getContent()
                is ReferenceMessage -> runCatching {
                    // The reference message is serialised to JSON and its content field is read.
                    // Any failure yields an empty string, and a missing field gives optString's
                    // empty default.
                    JSONObject(conversation.conversation.latestMessage.toJsonString()).optString("content")
                }.getOrNull() ?: ""
                is GifMessage -> "[${(conversation.conversation.latestMessage as GifMessage).gifName}]"
                else -> {
                     // Unrecognised types show a generic label, while an absent message gives an
                     // empty preview.
                     if (conversation.conversation.latestMessage != null)
                         binding.root.context.getString(R.string.unknown_message)
                    else ""
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // There is a single view type, so every row uses ConversationViewHolder.
        return ConversationViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ConversationViewHolder
        val conversation = getItem(position)
        with(viewHolder.binding) {
            // Swipe is enabled only when the conversation allows deletion.
            root.swipeEnable = conversation.allowDelete
            // The main area and the delete button share ConversationClickListener, distinguished
            // by 0 and 1; the avatar uses ClickHandler with 3.
            tvMainContainer.setOnClickListener(ConversationClickListener(this@ConversationAdapter,conversation,0))
            ivAvatar.setSafeClick(ClickHandler(3,this@ConversationAdapter,conversation))
            tvDelete.setOnClickListener(ConversationClickListener(this@ConversationAdapter,conversation,1))
            // An empty name or avatar triggers fetchBasicInfo for the group or user target id. The
            // values bound below are whatever the wrapper holds at this moment.
            val needFetchName = conversation.name.isEmpty()
            val needFetchAvatar = conversation.avatar.isEmpty()
            val conversationInfo = conversation.conversation
            if (needFetchName || needFetchAvatar) {
                conversation.fetchBasicInfo(
                    if (conversationInfo.conversationType == Conversation.ConversationType.GROUP)
                        BasicInfoType.GROUP else BasicInfoType.USER, conversationInfo.targetId
                )
            }
            tvName.text = conversation.name
            ivAvatar.load(conversation.avatar) {
                transformations(CircleCropTransformation())
                placeholder(R.mipmap.default_avatar)
                error(R.mipmap.default_avatar)
            }
            // The sent time shows as HH:mm under 24 hours (86,400,000 ms), as the days_ago string
            // under 7 days, and as MM-dd or yyyy-MM-dd beyond that, depending on whether the year
            // matches. For example, 3.5 days is 302,400,000 ms; divided by 86,400,000 that gives
            // 3, so "3" fills the format.
            val curTime = System.currentTimeMillis()
            val diffMills: Long = curTime - conversationInfo.sentTime
            val formate: String
            when {
                diffMills < 1000 * 60 * 60 * 24 -> {
                    val dateFormat = SimpleDateFormat(
                        "HH:mm",
                        Locale.getDefault()
                    )
                    formate = dateFormat.format(conversationInfo.sentTime)
                }

                diffMills < 1000 * 60 * 60 * 24 * 7 -> {
                    formate = String.format(
                        LiveApplication.instance.getString(R.string.days_ago),
                        "${(diffMills / (1000 * 60 * 60 * 24))}"
                    )
                }

                else -> {
                    val currentCalender = Calendar.getInstance()
                    val compareCalendar = Calendar.getInstance()
                    currentCalender.timeInMillis = curTime
                    compareCalendar.timeInMillis = conversationInfo.sentTime
                    formate =
                        if (currentCalender[Calendar.YEAR] == compareCalendar[Calendar.YEAR]) {
                            val dateFormat = SimpleDateFormat(
                                "MM-dd",
                                Locale.getDefault()
                            )
                            dateFormat.format(
                                conversationInfo.sentTime
                            )
                        } else {
                            val dateFormat = SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.getDefault()
                            )
                            dateFormat.format(
                                conversationInfo.sentTime
                            )
                        }
                }
            }
            tvDate.text = formate
            // The tag is set only for official admins; otherwise it is hidden, so a recycled row
            // does not keep it.
            if (conversation.isOfficialAdmin) {
                tvTag.setTagText("official")
            } else {
                tvTag.setVisible(false)
            }

            tvFollowed.setVisible(conversation.followed)

            // The online dot shows only for accStatus 0; every other value, including 1 and 3,
            // hides it.
            vOnline.setVisible(when (conversation.accStatus) {
                0 -> true
                1, 3 -> false
                else -> false
            })

            val unreadCount = conversationInfo.unreadMessageCount
            val unreadMentionedCount = conversationInfo.unreadMentionedCount
            val notificationStatus = conversationInfo.notificationStatus
            // True when the conversation is set to do-not-disturb. In that case the badge shows if
            // either count is positive and prefers the mention count: 12 unread with 2 mentions
            // shows formatUnread(2). Otherwise only the plain unread count is used.
            val unread =
                notificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB

            if (unread) {
                tvUnread.setVisible(unreadCount > 0 || unreadMentionedCount > 0)
                tvUnread.text = if (unreadMentionedCount > 0) formatUnread(unreadMentionedCount) else formatUnread(unreadCount)
            } else {
                tvUnread.setVisible(unreadCount > 0)
                tvUnread.text = formatUnread(unreadCount)
            }
            tvNew.setVisible(conversation.isFirstPayCall)
            ivLevel.setImageResource(conversation.userPayLevel.levelIcon())
            val conversationCountry = conversation.userCountry
            // Matched by locale string; with no match, the location falls back to a globe emoji
            // and "Other".
            val country = countryList.firstOrNull { it.locale == conversationCountry }

            val emoji = country?.emoji ?: "🌏"
            val countryName = country?.en ?: "Other"
            tvLocation.text = "$emoji $countryName"
            ivIntimate.setImageResource(conversation.intimacyLevel.intimacyIcon())
            // The intimacy icon is hidden at level 0 or below.
            ivIntimate.setVisible(conversation.intimacyLevel > 0)

            // Preview order: empty for an absent message or a hidden conversation; a
            // sender-prefixed preview for group messages other than group notifications, fetching
            // the sender's info first if the name is empty; asynchronous parsing for HTML;
            // buildPreview for everything else.
            if (conversationInfo.latestMessage == null || conversationInfo.isHiddenConversation()) {
                tvContent.text = ""
            } else if (conversationInfo.conversationType == Conversation.ConversationType.GROUP && conversationInfo.latestMessage !is GroupNotificationMessage) {
                if (conversation.senderName.isEmpty()) {
                    conversation.fetchBasicInfo(
                        BasicInfoType.USER,conversationInfo.senderUserId
                    )
                }
                tvContent.text =
                    root.context.getString(
                        R.string.message_sender_prefix,
                        conversation.senderName,
                        buildPreview(conversation, this)
                    )
            } else if (conversation.conversation.latestMessage is HtmlMessage) {
                handleHtmlMessage(tvContent, conversation.conversation.latestMessage as HtmlMessage)
            } else {
                tvContent.text = buildPreview(conversation, this)
            }
        }
    }

    /**
     * Starts a new CoroutineScope on each call. FROM_HTML_MODE_LEGACY separates block-level
     * elements with blank lines in the resulting Spanned.
     */
    private fun handleHtmlMessage(textView: TextView, message: HtmlMessage) {
        CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            // 解析 HTML 内容后回到主线程显示
            val text = HtmlCompat.fromHtml(message.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            withContext(Dispatchers.Main) {
                textView.text = text
            }
        }
    }
}
