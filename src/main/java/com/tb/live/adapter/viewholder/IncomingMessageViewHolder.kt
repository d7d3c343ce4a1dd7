/*
 * Binds every kind of incoming message row, choosing the branch by the viewType given at
 * construction rather than by the message itself. Each branch runs the shared base binding and
 * checks the content type where it has one. It then casts the binding to that kind's layout, wires
 * clicks and long presses, and fills the views. Clicks go to IncomingClickListener or
 * SharedClickListener and long presses to MessageLongClickListener, each with its own code. HTML
 * is parsed in a coroutine, and the htmlJob field ties each parse result to the latest bind.
 */
package com.tb.live.adapter.viewholder

import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding
import chat.showCallDuration
import com.tb.live.R
import com.tb.live.adapter.MessageActionListener
import com.tb.live.adapter.MessageLongClickListener
import com.tb.live.bean.ExtraMessage
import com.tb.live.databinding.ItemMessageIncomingCallDurationBinding
import com.tb.live.databinding.ItemMessageIncomingGifBinding
import com.tb.live.databinding.ItemMessageIncomingHtmlBinding
import com.tb.live.databinding.ItemMessageIncomingImageBinding
import com.tb.live.databinding.ItemMessageIncomingReferenceBinding
import com.tb.live.databinding.ItemMessageIncomingTextBinding
import com.tb.live.databinding.ItemMessageIncomingVoiceBinding
import com.tb.live.ext.loadImageUrl
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.toJson2
import com.tb.live.im.UiMessage
import com.tb.live.im.message.GifMessage
import com.tb.live.im.message.HtmlMessage
import com.tb.live.utils.GsonHelper
import com.tb.live.utils.TextParser
import com.tb.live.utils.getLogger
import io.rong.message.ImageMessage
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class IncomingMessageViewHolder(
    listener: MessageActionListener,
    binding: ViewBinding,
    val viewType: Int
) : BaseMessageViewHolder(listener, binding, 0) {

    /**
     * Holds the parse started by the latest HTML bind. A new bind cancels it, and the posted
     * result is checked against it, so a recycled row does not show an earlier message's HTML.
     */
    private var htmlJob: Job? = null

    /**
     * These are the viewType codes the adapter is expected to pass; bind sends any value not
     * listed here to the final else branch, which binds a voice row.
     */
    companion object {
        const val TYPE_HTML = 0
        const val TYPE_CALL_DURATION = 1
        const val TYPE_GIF = 2
        const val TYPE_IMAGE = 3
        const val TYPE_REFERENCE = 4
        const val TYPE_TEXT = 5
    }

    override fun bind(uiMessage: UiMessage) {
        // viewType decides which binding class each branch casts to, so the cast holds only when
        // the adapter inflated the layout matching that type.
        when (viewType) {
            TYPE_GIF -> {
                super.bind(uiMessage)
                val messageContent = uiMessage.data.content
                // When the content is not a GifMessage, the row keeps only the base binding; the
                // image, text, reference and HTML branches treat a mismatch the same way.
                if (messageContent is GifMessage) {
                    val binding = binding as ItemMessageIncomingGifBinding
                    binding.ivImage.loadImageUrl(messageContent.gifUrl)
                }
            }
            TYPE_IMAGE -> {
                super.bind(uiMessage)
                val messageContent = uiMessage.data.content
                if (messageContent is ImageMessage) {
                    val binding = binding as ItemMessageIncomingImageBinding
                    binding.ivImage.setOnClickListener(
                        com.google.android.material.snackbar.SharedClickListener(11, this, uiMessage)
                    )
                    binding.ivImage.setOnLongClickListener(
                        MessageLongClickListener(3, this, uiMessage)
                    )
                    com.bumptech.glide.c.a(messageContent, binding.ivImage)
                }
            }
            TYPE_TEXT -> {
                super.bind(uiMessage)
                val data = uiMessage.data
                val messageContent = uiMessage.data.content
                if (messageContent is TextMessage) {
                    val binding = binding as ItemMessageIncomingTextBinding
                    binding.tvContent.setOnClickListener(
                        IncomingClickListener(this, uiMessage, 0)
                    )
                    binding.tvContent.setOnLongClickListener(
                        MessageLongClickListener(6, this, uiMessage)
                    )
                    val content = messageContent.content
                    val translate = uiMessage.translate
                    // Example: content "hola" with translate "hello" shows the translation; a
                    // blank translate, or one equal to the content, hides it.
                    val showTrans = translate.isNotBlank() && translate != content
                    // Gift messages never offer a translation
                    val showTag = translate.isBlank() &&
                        GsonHelper.fromJson(messageContent.extra, ExtraMessage::class.java)?.type != "gift"
                    // The translate icon shows only while no translation exists and the extra's
                    // type is not "gift". If the parse returns null, the type is null and counts
                    // as not gift.
                    binding.ivTrans.setVisibleOrGone(showTag)
                    // Tapping the icon uses IncomingClickListener type 1, which calls
                    // translationMessage on the conversation view model.
                    binding.ivTrans.setOnClickListener(
                        IncomingClickListener(this, uiMessage, 1)
                    )
                    binding.tvTrans.setVisibleOrGone(showTrans)
                    // The text is set even when hidden, so a recycled row never keeps an earlier
                    // message's translation.
                    binding.tvTrans.text = TextParser.parserConsecutiveDigits(translate, data.senderUserId)
                    binding.dividerTrans.setVisibleOrGone(showTrans)
                    com.bumptech.glide.d_2.a(false, messageContent, binding.tvContent, data.senderUserId)
                }
            }
            TYPE_REFERENCE -> {
                super.bind(uiMessage)
                val messageContent = uiMessage.data.content
                if (messageContent is ReferenceMessage) {
                    // The content is serialized to JSON only to read objName, which decides
                    // whether the quoted message adds any text.
                    val json = messageContent.toJson2()
                    getLogger().e("ReferenceMessage --> $json")
                    val jsonObject = JSONObject(json)
                    val type = jsonObject.optString("objName")
                    val binding = binding as ItemMessageIncomingReferenceBinding
                    binding.tvContent.setOnClickListener(
                        com.google.android.material.snackbar.SharedClickListener(12, this, uiMessage)
                    )
                    binding.tvContent.setOnLongClickListener(
                        MessageLongClickListener(5, this, uiMessage)
                    )
                    val referName = uiMessage.referName
                    // Only a referenced text message contributes its content
                    val referenceText = if (type == "RC:TxtMsg") {
                        (messageContent.referenceContent as TextMessage).content
                    } else {
                        ""
                    }
                    // Example: a quoted "RC:TxtMsg" saying "hi" formats message_sender_prefix with
                    // referName and "hi"; any other quoted kind passes an empty string.
                    binding.tvContent.text = binding.tvContent.context.getString(
                        R.string.message_sender_prefix, referName, referenceText
                    )
                    binding.tvReply.text = messageContent.editSendText
                }
            }
            TYPE_CALL_DURATION -> {
                super.bind(uiMessage)
                val binding = binding as ItemMessageIncomingCallDurationBinding
                // This branch has no content check; showCallDuration receives the whole UiMessage
                // together with the text view.
                uiMessage.showCallDuration(binding.tvContent)
            }
            TYPE_HTML -> {
                super.bind(uiMessage)
                val messageContent = uiMessage.data.content
                if (messageContent is HtmlMessage) {
                    val binding = binding as ItemMessageIncomingHtmlBinding
                    binding.tvContent.movementMethod = LinkTouchMovementMethod()
                    binding.tvContent.setOnClickListener(
                        com.google.android.material.snackbar.SharedClickListener(10, this, uiMessage)
                    )
                    binding.tvContent.setOnLongClickListener(
                        MessageLongClickListener(2, this, uiMessage)
                    )
                    val content = messageContent.content
                    val tvContent = binding.tvContent
                    getLogger().e("HtmlMessage --> $content")
                    // Cancelling the previous job first means a recycled row does not keep an
                    // older parse running as the current one.
                    htmlJob?.cancel()
                    htmlJob = CoroutineScope(Dispatchers.IO).launch {
                        // Parse in the coroutine, then hand the result to the view's thread
                        val self = coroutineContext[Job]
                        val spanned = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        // If another bind has replaced htmlJob before this post runs, self no
                        // longer matches, and the stale spanned text is dropped.
                        tvContent.post { if (htmlJob === self) tvContent.text = spanned }
                    }
                }
            }
            else -> {
                super.bind(uiMessage)
                // Every unlisted viewType lands here, and the binding is cast to the voice layout
                // without checking the content type.
                val binding = binding as ItemMessageIncomingVoiceBinding
                binding.llContent.setOnClickListener(
                    com.google.android.material.snackbar.SharedClickListener(13, this, uiMessage)
                )
                binding.llContent.setOnLongClickListener(
                    MessageLongClickListener(8, this, uiMessage)
                )
                com.bumptech.glide.VoiceBubbleBinder.bind(uiMessage, binding.tvDuration, binding.ivVoice)
            }
        }
    }
}
