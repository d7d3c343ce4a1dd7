/*
 * Shows a bottom sheet about the user's last voice upload: its creation time, its duration and its
 * review status. The review status is one of in review, completed, or rejected with a reason. A
 * daily upload count, cached as JSON in key-value storage, decides whether the re-record button
 * opens a VoiceConfirmDialog or only shows a limit toast. The prepare button calls one of two
 * callbacks, depending on mode. Dismissing the dialog releases the shared player in PlayerHolder.
 */
package com.tb.live.dialog.voice

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import androidx.core.text.HtmlCompat
import com.google.gson.reflect.TypeToken
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.bean.RecordVoiceCache
import com.tb.live.databinding.DialogRecordLastHistoryBinding
import com.tb.live.dialog.BaseBindingDialog
import com.tb.live.entity.VoiceItemInfo
import com.tb.live.ext.TimeFormatter
import com.tb.live.ext.gson
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.showResToast
import com.tb.live.ui.view.profile.ProfileTopSupplier
import storage.kv
import app.ui.action.LambdaAction
import app.audio.PlayerHolder

class RecordLastHistoryDialog(
    private val activity: Activity,
    private val voiceItem: VoiceItemInfo,
    private val onPrimaryAction: LambdaAction,
    private val onSecondaryAction: ProfileTopSupplier,
    private val onCancelAction: ProfileTopSupplier
) : BaseBindingDialog<DialogRecordLastHistoryBinding>(activity, DialogRecordLastHistoryBinding::inflate) {

    /**
     * Picks the prepare-button callback: 0 calls onPrimaryAction, and any other value calls
     * onSecondaryAction.
     */
    var mode = 0

    /**
     * Read once, on the first re-record click. A missing or empty entry, or any exception while
     * reading or parsing, yields a fresh RecordVoiceCache.
     */
    private val cacheValue by lazy {
        runCatching {
            val mmkv = LiveApplication.appInstance.kv
            val cacheStr = mmkv.getString("upload_audio_count_today", "")
            if (cacheStr.isNullOrEmpty()) {
                RecordVoiceCache()
            } else {
                gson.fromJson<RecordVoiceCache>(cacheStr, object : TypeToken<RecordVoiceCache>() {}.type)
            }
        }.getOrElse {
            RecordVoiceCache()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss, so the dialog closes even if releasing fails. Clearing the
        // holder stops later code from reaching the released player, and any error is swallowed.
        try {
            PlayerHolder.player?.release()
            PlayerHolder.player = null
        } catch (_: Throwable) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

        binding.tvTime.text =
            activity.getString(R.string.profile_voice_last_update, voiceItem.create_time)
        binding.cacheToday.text =
            activity.getString(R.string.profile_voice_upload_limit_per_day)
        // If times cannot be converted, the exception is dropped and the countdown keeps its
        // layout text.
        runCatching {
            val duration = voiceItem.times.toInt()
            binding.tvTimeCountdown.text =
                activity.getString(R.string.profile_voice_countdown_format, duration)
        }
        // 设置状态
        when (voiceItem.status) {
            0 -> {
                binding.tvStatus.text = activity.getString(R.string.profile_status_in_review)
                binding.ivStatus.setImageResource(R.drawable.icon_record_time)
            }

            1 -> {
                binding.tvStatus.text = activity.getString(R.string.profile_status_completed)
                binding.ivStatus.setImageResource(R.drawable.icon_record_verify)
            }

            2 -> {
                val reason = voiceItem.reject_reason
                val msg = activity.getString(R.string.profile_voice_rejected_reason, reason.orEmpty())
                // Parsed as HTML so that markup in the string resource renders; a null reason
                // becomes an empty string.
                binding.tvStatus.text = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.ivStatus.setImageResource(R.drawable.icon_record_reject)
            }
        }

        binding.llSure.setSafeClick {
            val today = TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
            // The count applies only under today's date. A cached count of 2 under today's date
            // shows the toast. A count of 1, or any count under an earlier date, opens the
            // confirmation and closes this dialog.
            if (today == cacheValue.time && cacheValue.count >= 2) {
                activity.showResToast(R.string.profile_voice_upload_limit_reached)
            } else {
                VoiceConfirmDialog(activity, onConfirm = {
                    onCancelAction()
                }).show()
                cancel()
            }
        }

        binding.ivPrepare.setSafeClick {
            if (mode == 0) {
                onPrimaryAction()
            } else {
                onSecondaryAction()
            }
        }
        binding.tvCancel.setSafeClick {
            cancel()
        }
    }
}
