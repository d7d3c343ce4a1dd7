/*
 * Runs the profile header: the avatar, a settings entry and a voice-introduction slot, plus the
 * record, upload and replay flow for that voice clip. Server data comes in through setVoiceData,
 * which decides whether tapping the voice slot opens a confirm dialog or the history dialog. The
 * dialogs and the player listener call back into this view through the companion's static entry
 * points. Those callbacks share the view's fields: the last recorded uri and duration, the
 * canUpload flag and the open dialogs. An upload needs both a finished recording and an upload
 * request, and whichever of the two arrives second starts uploadVoice.
 */
package com.tb.live.ui.view.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import coil.load
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.databinding.ViewProfileTopBinding
import com.tb.live.dialog.voice.RecordLastHistoryDialog
import com.tb.live.dialog.voice.RecordingVoiceDialog
import com.tb.live.dialog.voice.VoiceConfirmDialog
import com.tb.live.entity.VoiceItemInfo
import com.tb.live.ext.launchSafely
import com.tb.live.ext.openActivity
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.showResToast
import com.tb.live.ext.showToast
import com.tb.live.ui.activity.SettingActivity
import com.tb.live.utils.ActivityManager
import com.tb.live.utils.getLogger
import com.tb.live.viewmodel.ProfileFragmentViewModel
import app.audio.AudioRecordManager
import app.audio.PlaybackListener
import app.audio.PlayerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.profile.ProfileClickListener
import app.ui.action.LambdaAction
import com.tb.live.ui.view.banner.BannerViewSupplier

class ProfileTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the data from the last setVoiceData call. An empty times means no clip exists yet, and
     * its file is the source for history playback.
     */
    private var voiceInfoFromServer = VoiceItemInfo()
    private var viewModel: ProfileFragmentViewModel? = null
    /**
     * Set only when the recorder reports a finished clip, and cleared at each record start so an
     * older clip is never uploaded for a new recording.
     */
    private var lastVoiceUri: Uri? = null
    private var lastVoiceTime: Int = 0
    internal var recordingDialog: RecordingVoiceDialog? = null
    private var recordHistoryDialog: RecordLastHistoryDialog? = null
    /**
     * True once the user has asked to upload. It is reset at each record start, so a request only
     * applies to the recording in progress.
     */
    private var canUpload = false

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child and needs no
     * addView.
     */
    private val binding = ViewProfileTopBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        binding.settingImg.setSafeClick {
            openActivity(context, SettingActivity::class.java)
        }

        binding.llVoice.setSafeClick {
            // An empty duration string is treated as having no clip, so the confirm dialog is
            // offered instead of the history dialog.
            if (voiceInfoFromServer.times.isEmpty()) {
                ActivityManager.currentActivity?.let { activity ->
                    VoiceConfirmDialog(
                        activity, ProfileTopSupplier(this, 0)).show()
                }
            } else {
                showHistoryVoice()
            }
            // The red dot is hidden on every tap, whichever dialog opens.
            binding.redDotVoice.setVisibleOrGone(false)
        }
    }

    /**
     * Keeps the dialog reference so the playback callbacks can later switch its icon and loading
     * indicator.
     */
    private fun showHistoryVoice() {
        ActivityManager.currentActivity?.let{ activity ->
            recordHistoryDialog = RecordLastHistoryDialog(
                activity, voiceInfoFromServer,
                LambdaAction(6, this, activity),
                ProfileTopSupplier(this, 6),
                ProfileTopSupplier(this, 1)).apply { show() }
        }
    }

    /**
     * Keeps the dialog reference so uploadVoice can show its loading state and dismiss it when the
     * upload ends.
     */
    private fun showRecordingDialog() {
        ActivityManager.currentActivity?.let{ activity ->
            recordingDialog = RecordingVoiceDialog(
                activity, ProfileTopSupplier(this, 4),
                ProfileTopSupplier(this, 5),
                BannerViewSupplier(3)
            ).also { it.show() }
        }
    }

    /**
     * Does nothing until a recording exists. It runs on the application scope so the upload is not
     * tied to this view, and it switches to Main for the dialog and toast. Without bindViewModel
     * the upload call is skipped.
     */
    private fun uploadVoice() {
        lastVoiceUri?.let {
            recordingDialog?.setLoadingVisible(true)
            launchSafely(
                scope = LiveApplication.appScope, {
                    getLogger().e("voice record upload, uri= ${lastVoiceUri}, times=${lastVoiceTime}")
                    // The duration is sent as a string, so 12 becomes "12".
                    viewModel?.uploadVoiceInfo(it,"" + lastVoiceTime)
                    withContext(Dispatchers.Main){
                        recordingDialog?.setLoadingVisible(false)
                        recordingDialog?.dismiss()
                        ActivityManager.currentActivity?.let {
                            showResToast(it, R.string.profile_voice_uploaded_success)
                        }
                    }
                }, onError = {
                    recordingDialog?.setLoadingVisible(false)
                })
        }
    }

    fun bindViewModel(viewModel: ProfileFragmentViewModel) {
        this.viewModel = viewModel
    }

    fun isRedDotVisible(show: Boolean) {
        binding.redDot.isVisible = show
    }

    fun setAvatarImg(any: Any?) {
        binding.img.load(any) {
            crossfade(true)
            placeholder(R.mipmap.default_avatar)
            error(R.mipmap.default_avatar)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setVoiceData(voiceItemInfo: VoiceItemInfo) {
        binding.ivVoiceTemp.setImageResource(
            if (voiceItemInfo.times.isNotEmpty()) R.drawable.icon_me_voice_play else R.drawable.icon_me_voice_prepare
        )
        binding.ivAdd.setVisibleOrGone(voiceItemInfo.times.isEmpty())
        // Label choice, for example: "15" gives the formatted seconds string with 15, "abc" is
        // shown unchanged, and an empty value shows the plain voice label.
        binding.tvVoice.text = if (voiceItemInfo.times.isNotEmpty()) {
            // 尝试将字符串转换为整数
            val numericValue = voiceItemInfo.times.toIntOrNull()
            if (numericValue != null) {
                context.getString(R.string.voice_duration_seconds, numericValue)
            } else {
                // 保持原值输出
                voiceItemInfo.times
            }
        } else {
            context.getString(R.string.profile_voice_label)
        }
        // Stored after the UI is updated, so later taps and playback use this data.
        voiceInfoFromServer = voiceItemInfo
    }

    private  fun onVoiceHistoryPlay(activity: Activity) {
        // The loading indicator stays visible until the playing callback or the error callback
        // hides it.
        recordHistoryDialog?.setLoadingVisible(true)
        val file = voiceInfoFromServer.file
        // The shared player is created lazily on first playback
        if (PlayerHolder.player == null) {
            PlayerHolder.player = ExoPlayer.Builder(LiveApplication.instance).build()
        }
        val item = MediaItem.fromUri(file)
        // The previous listener is removed first so repeated plays do not stack listeners on the
        // shared player. historyListener lives in the companion, so one listener is kept for all
        // instances.
        historyListener?.let { PlayerHolder.player?.removeListener(it) }
        historyListener = PlaybackListener(
            ProfileClickListener(28, this, activity),
            ProfileTopSupplier(this, 2),
            ProfileTopSupplier(this, 3)
        ).also { PlayerHolder.player?.addListener(it) }
        PlayerHolder.player?.setMediaItem(item)
        PlayerHolder.player?.prepare()
        PlayerHolder.player?.play()
    }

    private fun onHistoryVoicePlaying() {
        recordHistoryDialog?.let {
            it.binding.ivPrepare.setImageResource(R.drawable.icon_record_play)
            it.mode = 1
        }
        // Playback has started, so the loading shown in onVoiceHistoryPlay is hidden here.
        recordHistoryDialog?.setLoadingVisible(false)
    }

    private fun onHistoryVoiceStopped() {
        recordHistoryDialog?.let {
            it.binding.ivPrepare.setImageResource(R.drawable.icon_record_stop)
            it.mode = 0
        }
    }

    /**
     * The recording dialog is opened before the history dialog is dismissed.
     */
    private  fun onVoiceHistoryRecord() {
        showRecordingDialog()
        recordHistoryDialog?.dismiss()
    }

    private  fun onCloseVoiceDialog() {
        // runCatching lets the icon reset still run if stop throws.
        runCatching { PlayerHolder.player?.stop() }
        onHistoryVoiceStopped()
    }

    private  fun onVoiceUpload() {
        // The flag is set before uploading, so if no clip exists yet, the recorder callback
        // uploads once recording finishes.
        canUpload = true
        uploadVoice()
    }

    private fun onVoiceRecordStart() {
        getLogger().e("voice record start")
        lastVoiceUri = null
        canUpload = false
        // Mirrors onVoiceRecordFinished: it stores the clip and uploads only if upload was already
        // requested.
        val onRecorded: (Uri, Int) -> Unit = { uri, duration ->
            lastVoiceUri = uri
            lastVoiceTime = duration
            if (canUpload) {
                uploadVoice()
            }
            getLogger().e("voice record: uri= $uri, times=$duration")
        }
        // The recorder is a shared object, so its callback, context and audio manager are
        // reassigned on every start before the command is issued.
        val recorder = AudioRecordManager.recorder
        recorder.onRecorded = { uri: Uri, duration: Int -> onRecorded(uri, duration) }
        recorder.context = LiveApplication.instance
        recorder.audioManager = LiveApplication.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        recorder.handleCommand(10)
    }

    private fun onEnsurePlay() = showRecordingDialog()

    private fun onVoicePlayError(activity: Activity, message: String) {
        recordHistoryDialog?.setLoadingVisible(false)
        showToast(activity, activity.getString(R.string.profile_voice_play_error, message))
    }

    /**
     * Entry points for the ProfileTopSupplier/LambdaAction/ProfileClickListener callback classes;
     * the ones the Java suppliers return give Unit as an object.
     */
    companion object {
        // The one listener this view class keeps on the shared player.
        private var historyListener: PlaybackListener? = null
        /**
         * Each entry returns Unit typed as Any so the suppliers get an object back.
         */
        @JvmStatic fun openRecordingDialogAction(view: ProfileTopView): Any = view.onEnsurePlay().let { Unit }
        @JvmStatic fun switchToRecordingDialog(view: ProfileTopView): Any = view.onVoiceHistoryRecord().let { Unit }
        @JvmStatic fun showPlayingHistoryIcon(view: ProfileTopView): Any = view.onHistoryVoicePlaying().let { Unit }
        @JvmStatic fun showStopHistoryIcon(view: ProfileTopView): Any = view.onHistoryVoiceStopped().let { Unit }
        @JvmStatic fun startVoiceRecording(view: ProfileTopView): Any = view.onVoiceRecordStart().let { Unit }
        @JvmStatic fun enableUploadAndUpload(view: ProfileTopView): Any = view.onVoiceUpload().let { Unit }
        @JvmStatic fun stopHistoryVoicePlayback(view: ProfileTopView): Any = view.onCloseVoiceDialog().let { Unit }
        /**
         * These two return Unit directly, not as Any.
         */
        @JvmStatic fun playHistoryVoice(view: ProfileTopView, activity: Activity) = view.onVoiceHistoryPlay(activity)
        @JvmStatic fun showPlayErrorToast(view: ProfileTopView, activity: Activity, message: String) =
            view.onVoicePlayError(activity, message)
        // Closing the recording dialog stops the recorder (command 5).
        @JvmStatic fun stopVoiceRecording(): Any = AudioRecordManager.recorder.handleCommand(5).let { Unit }
        // A finished recording: keep it and upload it if upload was already asked for.
        @JvmStatic fun onVoiceRecordFinished(view: ProfileTopView, uri: Uri, duration: Int) {
            // Sets the same fields as the onRecorded lambda, so either path leaves the view ready
            // to upload.
            view.lastVoiceUri = uri
            view.lastVoiceTime = duration
            if (view.canUpload) view.uploadVoice()
        }
    }
}
