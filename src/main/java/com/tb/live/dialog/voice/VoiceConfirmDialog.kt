/*
 * Shows a confirmation dialog in one of two layouts, chosen by which constructor is used. A plain
 * () -> Unit callback gives the centered re-record confirmation (mode 1). A ProfileTopSupplier
 * gives the bottom-sheet recording confirmation (mode 0). The layout is picked when the base class
 * is constructed, and onCreate casts binding to the matching type. Each confirm button runs
 * onConfirm and then cancels; the cancel buttons only cancel.
 */
package com.tb.live.dialog.voice

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import androidx.viewbinding.ViewBinding
import com.tb.live.databinding.DialogRecordVoicePreperBinding
import com.tb.live.databinding.DialogSureReRecordBinding
import com.tb.live.dialog.BaseBindingDialog
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.view.profile.ProfileTopSupplier

class VoiceConfirmDialog private constructor(
    activity: Activity,
    private val mode: Int, //类型：0 录音确认，1 重录确认
    private val onConfirm: () -> Unit
) : BaseBindingDialog<ViewBinding>(
    activity,
    if (mode == 1) DialogSureReRecordBinding::inflate else DialogRecordVoicePreperBinding::inflate
) {

    /**
     * Overload resolution decides the mode: an argument of Kotlin function type lands here, as
     * mode 1.
     */
    constructor(activity: Activity, onConfirm: () -> Unit) : this(activity, 1, onConfirm)

    /**
     * Wraps the supplier in a lambda so both modes store a plain function; this constructor
     * selects mode 0.
     */
    constructor(activity: Activity, onConfirm: ProfileTopSupplier) : this(activity, 0, { onConfirm.invoke() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 使用viewBinding初始化弹窗的视图

        when (mode) {
            0 -> {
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
                // Matches the layout inflated for mode 0 in the constructor; any other binding
                // type would throw ClassCastException.
                val binding = binding as DialogRecordVoicePreperBinding
                binding.tvCancel.setSafeClick {
                    cancel()
                }
                binding.tvSure.setSafeClick {
                    // The callback runs before cancel, so it can open another dialog while this
                    // one closes.
                    onConfirm()
                    cancel()
                }

            }

            else -> {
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
                    // Unlike mode 0, this confirmation is centered instead of anchored to the
                    // bottom.
                    window.setGravity(Gravity.CENTER)
                }
                val binding = binding as DialogSureReRecordBinding
                binding.tvCancel.setSafeClick {
                    cancel()
                }
                binding.tvStart.setSafeClick {
                    onConfirm()
                    cancel()
                }
            }
        }

    }
}
