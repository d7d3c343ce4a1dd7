/*
 * Runs a microphone recording session in a bottom sheet. It asks for RECORD_AUDIO if needed, then
 * calls onComplete and starts a one-second counter coroutine on the application scope. The counter
 * enables the upload button from MIN_SECONDS and stops the recorder in ProfileTopView at
 * MAX_SECONDS. recordJob and isRecording are shared by the counter, the button handlers and
 * dismiss. dismiss stops the recorder only while the counter is still active, then cancels it and
 * unregisters the permission launcher.
 */
package com.tb.live.dialog.voice

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.databinding.DialogRecordingBinding
import com.tb.live.dialog.BaseBindingDialog
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.showResToast
import com.tb.live.ui.view.banner.BannerViewSupplier
import com.tb.live.ui.view.profile.ProfileTopSupplier
import com.tb.live.ui.view.profile.ProfileTopView
import com.tb.live.utils.getLogger
import app.audio.VoiceTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordingVoiceDialog(
    private val activity: Activity,
    private val onComplete: ProfileTopSupplier,
    private val onFinish: ProfileTopSupplier,
    private val banner: BannerViewSupplier
) : BaseBindingDialog<DialogRecordingBinding>(activity, DialogRecordingBinding::inflate) {

    private var recordJob: Job? = null
    /**
     * False while the counter runs; set to true only after recordVoice has stopped the recorder at
     * MAX_SECONDS.
     */
    private var isRecording = false

    companion object {
        const val DEFAULT_MODE = 0
        /** Shortest recording that may be uploaded, in seconds. */
        private const val MIN_SECONDS = 5
        /** The recording stops by itself after this many seconds. */
        private const val MAX_SECONDS = 60
    }
    override fun dismiss() {
        super.dismiss()
        // Checked before cancel: an active job means the recorder is still running, while a
        // finished job means recordVoice already stopped it.
        if (recordJob?.isActive == true) ProfileTopView.stopVoiceRecording()
        recordJob?.cancel()
        // The launcher is registered with the activity's registry under a fixed key rather than
        // through a lifecycle owner, so it stays registered until this call.
        permissionLauncher?.unregister()
        VoiceTracker.instance.report(5)
    }
    // 创建启动器
    // 声明权限启动器
    private val permissionLauncher by lazy {
        (activity as? ComponentActivity)?.activityResultRegistry?.register(
            "RecordingVoiceDialog.permissions",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->

            val permissionsToRequest = permissions.filter { !it.value }.keys
            // Any denied permission closes the dialog with a toast. Only when every permission is
            // granted does the same onComplete-then-startRecording sequence as in onCreate run.
            if (permissionsToRequest.isNotEmpty()) {
                activity.showResToast(R.string.profile_voice_microphone_permission_needed)
                dismiss()
            } else {
                onComplete()
                startRecording()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 使用viewBinding初始化弹窗的视图

        // 设置对话框宽度和高度
        val window = window
        if (window != null) {
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            // 设置对话框可取消
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            // 设置背景透明
            window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            window.setGravity(Gravity.BOTTOM)
        }
        binding.llCancel.setSafeClick {
            LiveApplication.appScope.launch {
                onCancelRecordingClick()
            }
        }
        binding.tvSure.setSafeClick {
            getLogger().e("上传录音点击...")
            // Alpha doubles as the duration gate: startRecording sets 0.5, and recordVoice sets 1
            // from second 5. A tap at second 3 therefore only shows the toast.
            if(binding.tvSure.alpha < 1){
                activity.showResToast(R.string.profile_voice_min_duration_error)
            }else{
                // While still counting, the recorder is stopped here. After MAX_SECONDS,
                // recordVoice has already stopped it, so only the job is cancelled. In both
                // branches the dialog stays open.
                if(!isRecording){
                    ProfileTopView.stopVoiceRecording()
                    onFinish()
                    recordJob?.cancel()
                }else{
                    recordJob?.cancel()
                    onFinish()
                }
            }

        }

        // 检查权限
        val permissionsToRequest = arrayOf(
            Manifest.permission.RECORD_AUDIO
        ).filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }

        // When the activity is not a ComponentActivity, the launcher is null and nothing is
        // requested here.
        if (permissionsToRequest.isNotEmpty()) {
            permissionLauncher?.launch(permissionsToRequest.toTypedArray())
        }else{
            onComplete()
            startRecording()
        }
    }

    fun startRecording(){
        // Resets the gate and timer text so a restart begins at 0 with upload disabled. Cancelling
        // the old job first keeps a single counter updating the views.
        isRecording = false
        binding.tvSure.alpha = 0.5f
        binding.tvTime.text = activity.getString(R.string.profile_voice_countdown_format, 0)
        binding.ivPrepare.setImageResource(R.drawable.icon_recording)
        recordJob?.cancel()
        recordJob = LiveApplication.appScope.launch {
            recordVoice()
        }
    }


    /**
     * Counts the running recording up once a second. From MIN_SECONDS on tvSure is fully opaque,
     * so the recording may be uploaded; at MAX_SECONDS the recorder is stopped and isRecording
     * marks the recording as finished.
     */
    private suspend fun recordVoice() {
        for (second in 1..MAX_SECONDS) {
            // Cancelling recordJob ends the loop at this delay, so the stop after the loop does
            // not run.
            delay(1000)
            // The job runs on the application scope, so view updates switch to the main thread.
            withContext(Dispatchers.Main) {
                binding.tvTime.text = activity.getString(R.string.profile_voice_countdown_format, second)
                if (second >= MIN_SECONDS) binding.tvSure.alpha = 1f
            }
        }
        withContext(Dispatchers.Main) {
            ProfileTopView.stopVoiceRecording()
            isRecording = true
            binding.ivPrepare.setImageResource(R.drawable.icon_record_stop)
        }
    }

    /** Cancel: the close callback stops the recorder, then the dialog goes away. */
    private suspend fun onCancelRecordingClick() {
        // Launched from appScope by the cancel click, so the callback and dismiss switch to the
        // main thread.
        withContext(Dispatchers.Main) {
            banner.invoke()
            dismiss()
        }
    }
}
