package com.tb.live.utils

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * 振动工具类
 * 提供简洁的振动API封装
 */
object VibrationHelper {
    /**
     * 触发一次性振动
     * @param context 上下文
     * @param milliseconds 振动时长（毫秒）
     */
    fun vibrateOnce(context: Context, milliseconds: Long) {
        // If the vibrator service is unavailable, the cast gives null and nothing vibrates.
        // VibrationEffect requires API 26.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(
            VibrationEffect.createOneShot(
                milliseconds,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    }

    /**
     * 触发模式振动
     * @param context 上下文
     * @param pattern 振动模式数组，格式: [等待时间, 振动时间, 等待时间, 振动时间, ...]
     * @param repeat 重复起始下标，-1表示不重复
     */
    fun vibratePattern(context: Context, pattern: LongArray, repeat: Int) {
        // Any repeat index other than -1 loops the waveform until the vibration is cancelled.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(VibrationEffect.createWaveform(pattern, repeat))
    }
}
