/*
 * Implements the chat input bar: text entry with a send button, hold-to-talk voice recording,
 * image picking, a GIF button, a recharge link and a list of quick messages that can be sent,
 * edited or created. User actions are turned into calls on the ConversationInputCallback stored by
 * setup, so setup must run before anything can be sent. Quick messages are shown as
 * LiveCore.entries followed by the mutable LiveCore.queue; edits change the queue, refresh the
 * adapter and save the queue as JSON in preferences. Mute state disables the controls, and a timed
 * mute runs a per-second countdown coroutine in the view's lifecycle scope.
 */
package com.tb.live.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.audio.AudioFocusListener
import app.audio.AudioRecordManager
import audio.VoiceRecordCallback
import app.audio.VoiceTracker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.tb.live.AccountContext
import com.tb.live.LiveCore
import com.tb.live.R
import com.tb.live.adapter.QuickMessageAdapter
import com.tb.live.adapter.QuickMode
import com.tb.live.databinding.ViewMessageInputPanelBinding
import com.tb.live.dialog.DialogTipRepo
import com.tb.live.entity.QuickMessage
import com.tb.live.ext.formatDuration
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.showResToast
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.toJson2
import com.tb.live.http.v2.model.Mute
import com.tb.live.ui.activity.ConversationInputCallback
import com.tb.live.utils.CoilEngine
import com.tb.live.utils.getLogger
import com.tb.live.utils.phoneIsInUse
import io.rong.message.VoiceMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import appcontext.AppContextHolder

@SuppressLint("ClickableViewAccessibility")
class MessageInputPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface InputPanelCallback {

        /**
         * 显示键盘
         */
        fun showSoft()

        /**
         * 关闭键盘
         */
        fun closeSoft()

        /**
         * 显示 GIF 弹窗
         */
        fun showGifDialog()

        /**
         * 充值链接点击
         */
        fun onRechargeLink()

        /**
         * 发语音
         * @param uri
         * @param duration
         */
        fun onSendVoice(uri: Uri, duration: Int)

        /**
         * 发文本
         * @param text
         */
        fun onSendText(text: String)

        /**
         * 发图片
         * @param uri
         */
        fun onSendImage(uri: Uri)

        /**
         * 发送输入中
         */
        fun onSendTypingStatus(typingContentType: String)
    }

    private val binding = ViewMessageInputPanelBinding
        .inflate(LayoutInflater.from(context), this)

    private val audioRecordManager: AudioRecordManager = VoiceTracker.manager

    /**
     * Send mode hides the quick panel and sends the message text straight away. Edit mode opens
     * the edit dialog on that message. The cast needs the view to be inflated with an Activity
     * context, or it throws ClassCastException.
     */
    private val quickAdapter = QuickMessageAdapter { mode, quick ->
        when (mode) {
            QuickMode.MODE_SEND -> {
                binding.quickLayout.isGone = true
                inputPanelCallback?.onSendText(quick.messageText)
            }

            QuickMode.MODE_EDIT -> {
                DialogTipRepo(context as Activity, quick, ::onQuickMessageEdited).show()
            }
        }
    }

    private var inputPanelCallback: ConversationInputCallback? = null

    /**
     * Holds the running timed-mute countdown so that any later mute call can cancel it first.
     */
    private var countdownJob: Job? = null

    init {
        // The panel fills the parent's width and wraps its content height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.ivVoice.setSafeClick(this::toggleVoiceInput)
        binding.tvVoice.setOnTouchListener(VoiceTouchListener())

        binding.ivImage.setSafeClick {
            openImagePicker(context, it)
        }

        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Send is enabled only when the trimmed text is not blank. A typing status is
                // still sent for any non-empty text, even whitespace only.
                binding.ivSend.isEnabled = !s?.toString()?.trim().isNullOrBlank()
                if (s != null) {
                    if (s.isNotEmpty()) {
                        inputPanelCallback?.onSendTypingStatus("RC:TxtMsg")
                    }
                }
            }
        })
        binding.ivSend.isEnabled = false
        binding.ivSend.setSafeClick(this::onSendClick)
        binding.quickMsg.setSafeClick(this::toggleQuickLayout)
        binding.llRecharge.setSafeClick(this::onRechargeClick)
        binding.quickMsgRecyclerView.adapter = quickAdapter
        // Fixed entries come before the user's queue. The list is hidden when both are empty.
        val quicks = LiveCore.entries + LiveCore.queue
        quickAdapter.submitList(quicks)
        binding.quickMsgRecyclerView.isGone = quicks.isEmpty()

        binding.createNew.setSafeClick {
            onCreateQuickMessageClick(context, it)
        }

        binding.ivGif.setSafeClick(this::onGifClick)
    }

    /**
     * Runs the hold-to-talk gesture by driving the shared recorder through its states. Every event
     * returns true so this view keeps the whole gesture.
     */
    inner class VoiceTouchListener : OnTouchListener {
        private var downY = 0F

        /**
         * The upward travel needed to cancel is 30% of the screen height. For example, a 2000 px
         * screen gives 600 px.
         */
        private val maxOffset: Float = context.resources.displayMetrics.heightPixels * 0.3F

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // While the phone is in use the touch is consumed but no recording starts.
                    if (phoneIsInUse()) {
                        return true
                    }
                    binding.tvVoice.setText(R.string.rc_voice_release_to_send)
                    downY = event.y
                    // The shared manager is set up again on every press: a new result callback,
                    // this view as owner, and the application context with its AudioManager.
                    audioRecordManager.apply {
                        recordCallback = object : VoiceRecordCallback {
                            override fun recordVoiceOver(voiceMessage: VoiceMessage) {

                            }

                            override fun onRecordSuccess(uri: Uri, seconds: Int) {
                                inputPanelCallback?.onSendVoice(uri, seconds)
                            }
                        }
                        owner = this@MessageInputPanelView
                        val appContext = this@MessageInputPanelView.context.applicationContext
                        this.context = appContext
                        audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        // Any focus listener from an earlier press gives up audio focus before a
                        // new listener replaces it, so the manager holds only one.
                        focusListener?.let {
                            audioManager?.abandonAudioFocus(it)
                            focusListener = null
                        }
                        focusListener = AudioFocusListener(audioRecordManager, 1)
                        // 开始录音
                        updateState(1)
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.tvVoice.setText(R.string.rc_voice_press_to_input)
                    // 松开结束录音
                    audioRecordManager.updateState(5)
                }

                MotionEvent.ACTION_MOVE -> {
                    // downY minus the current y grows as the finger moves up. With a 600 px limit,
                    // a move from y=1500 to y=850 is 650 px and cancels. Moving back down below
                    // the limit returns to the hold state.
                    if (downY - event.y > maxOffset) {
                        // 上滑取消
                        audioRecordManager.updateState(3)
                        binding.tvVoice.setText(R.string.rc_voice_press_to_input)
                    } else {
                        // 继续按住录音
                        audioRecordManager.updateState(4)
                        binding.tvVoice.setText(R.string.rc_voice_release_to_send)
                    }
                }
                else -> {}
            }
            return true
        }

    }

    private fun onSendClick(view: View) {
        // The field is cleared before the callback runs. The cleared text fires afterTextChanged,
        // which disables send again.
        val text = binding.etMessage.text.toString().trim()
        binding.etMessage.setText("")
        inputPanelCallback?.onSendText(text)
    }

    /**
     * 切换语音/文字输入按钮点击事件
     *
     * @param view
     */
    private fun toggleVoiceInput(view: View) {
        // Visibility is read before the toggle. If the hold-to-talk button is showing, the panel
        // returns to text input with focus and the keyboard. Otherwise it hides the keyboard and
        // shows the voice button.
        if (binding.tvVoice.visibility == View.VISIBLE) {
            binding.etMessage.requestFocus()
            inputPanelCallback?.showSoft()
        } else {
            inputPanelCallback?.closeSoft()
        }
        // The icon shows the mode the next tap switches to, because it is chosen from the
        // visibility before the toggle.
        binding.ivVoice.setImageResource(if (binding.tvVoice.visibility == View.VISIBLE) R.mipmap.icon_send_voice else R.mipmap.icon_send_text)
        binding.tvVoice.setVisibleOrGone(!(binding.tvVoice.visibility == View.VISIBLE))
    }

    /**
     * 打开图片选择器
     * @param context
     * @param view
     */
    private fun openImagePicker(context: Context, view: View) {
        // Image sending needs account level 4 or higher. A missing account counts as level 0 and
        // gets the upgrade toast.
        val newLevel = AccountContext.instance?.account?.newLevel ?: 0
        if (newLevel < 4) {
            context.showResToast(R.string.label_upgrade_level_4_to_send_picture)
            return
        }
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setDefaultLanguage(2)
            .setSelectionMode(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first selected item is sent. An item with no path is dropped
                    // without any message.
                    if (result.isEmpty()) return
                    val media = result.first()
                    if (!media.path.isNullOrEmpty()) {
                        inputPanelCallback?.onSendImage(Uri.parse(media.path))
                    }
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }

    private fun onCreateQuickMessageClick(context: Context, view: View) {
        // Creation is blocked once the user's queue holds exactly 10 messages. The fixed entries
        // do not count toward this limit.
        if (LiveCore.queue.size == 10) {
            context.showResToast(R.string.quick_message_creation_limit)
            return
        }
        // A null message opens the dialog in create mode, and the result goes through the same
        // handling as an edit.
        val dialog = DialogTipRepo(context as Activity, null, ::onQuickMessageUpdated)
        dialog.show()
    }

    /**
     * GIF 按钮点击事件
     *
     * @param view
     */
    private fun onGifClick(view: View) {
        inputPanelCallback?.closeSoft()
        inputPanelCallback?.showGifDialog()
    }

    /**
     * 快捷消息点击事件
     *
     * @param view
     */
    private fun toggleQuickLayout(view: View) {
        inputPanelCallback?.closeSoft()
        // The quick-message panel switches between visible and gone.
        binding.quickLayout.isGone = binding.quickLayout.isVisible
    }

    /**
     * 充值点击事件
     *
     * @param view
     */
    private fun onRechargeClick(view: View) {
        inputPanelCallback?.closeSoft()
        inputPanelCallback?.onRechargeLink()
    }

    private fun onQuickMessageUpdated(quick: QuickMessage) {
        handleEditMessage(quick)
    }

    private fun onQuickMessageEdited(quick: QuickMessage) {
        handleEditMessage(quick)
    }

    /**
     * The edited message is first removed from the queue, which depends on QuickMessage equality.
     * It is then put back at the front only if its text is non-empty, so saving empty text deletes
     * it. The adapter list and its visibility are rebuilt from entries plus queue, and only the
     * queue is saved to preferences.
     */
    private fun handleEditMessage(quick: QuickMessage) {
        getLogger().e("快捷消息[修改后的]：$quick")
        val queues = LiveCore.queue
        val remove = queues.remove(quick)
        getLogger().e("快捷消息[删除成功？]：$remove")
        if (quick.messageText.isNotEmpty()) {
            queues.add(0, quick)
            getLogger().e("快捷消息[置顶]：成功")
        }

        val quicks = LiveCore.entries + queues
        quickAdapter.submitList(quicks)
        binding.quickMsgRecyclerView.isGone = quicks.isEmpty()

        AppContextHolder.preferences().putString("local_quick_message", queues.toJson2())
    }

    /**
     * Applies or lifts mute on every input control. Send is enabled again only when the field
     * holds non-blank text, matching the text watcher's rule. Muting also closes the quick-message
     * panel.
     */
    private fun setMute(mute: Boolean) {
        binding.tvMute.setVisibleOrGone(mute)
        binding.etMessage.isEnabled = !mute
        binding.ivImage.isEnabled = !mute
        binding.ivVoice.isEnabled = !mute
        binding.ivSend.isEnabled = !mute && !binding.etMessage.text.toString().trim().isBlank()
        binding.quickMsg.isEnabled = !mute
        binding.ivGif.isEnabled = !mute
        if (mute) binding.quickLayout.isGone = true
    }

    fun mute(mute: Mute) {
        // Any running countdown is stopped first so that the new state replaces it.
        countdownJob?.cancel()
        when (mute) {
            Mute.All -> {
                setMute(true)
                binding.tvMute.text = context.getString(R.string.everyone_is_muted)
            }

            Mute.None -> {
                setMute(false)
            }

            Mute.Permanent -> {
                setMute(true)
                binding.tvMute.text = context.getString(R.string.can_t_send_message)
            }

            is Mute.Timer -> {
                countdownJob?.cancel()
                // If the view has no lifecycle owner, nothing is launched, the job stays null and
                // the panel state does not change.
                countdownJob = findViewTreeLifecycleOwner()?.lifecycleScope?.safeLaunchInScope {
                    setMute(true)
                    var remaining = mute.duration
                    val tvMute = binding.tvMute
                    // With a duration of 3, the label shows 3, 2 and 1, one second apart. After
                    // the third delay remaining is 0, so the panel unmutes. cancel() then makes
                    // the next delay throw a cancellation, which ends the loop.
                    while (true) {
                        tvMute.text = context.getString(
                            R.string.can_t_send_message_for_s, formatDuration(remaining)
                        )

                        delay(1_000)
                        remaining--

                        if (remaining <= 0) {
                            setMute(false)
                            cancel()
                        }
                    }
                }

            }
        }
    }


    fun setGifVisibility(isVisible: Boolean) {
        binding.ivGif.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only the callback is stored. The window argument is not read here.
     */
    fun setup(window: Window, callback: ConversationInputCallback) {
        this.inputPanelCallback = callback
    }

    fun showQuickMsg(show: Boolean) {
        binding.quickMsg.setVisibleOrGone(show)
    }

    fun showRecharge(show: Boolean) {
        binding.llRecharge.setVisibleOrGone(show)
    }

    fun showVoice(show: Boolean) {
        binding.ivVoice.setVisibleOrGone(show)
    }

    fun updateQuickMsg() {
        // Rebuilds the adapter list from the current fixed entries and user queue.
        quickAdapter.submitList(LiveCore.entries + LiveCore.queue)
    }
}
