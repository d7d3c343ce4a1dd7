/*
 * Implements several platform and library callback interfaces in one class, with behaviour picked
 * by the constructor's kind value. PictureSelector compression requests become a CompressTask.
 * Window insets become margins on the receiving view. Crash captures and log lines are forwarded
 * to other components, and crop results are accepted and dropped. Only the compression and insets
 * callbacks read kind; the others behave the same for every instance.
 */
package com.tb.live.repo

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import cn.rongcloud.wrapper.capture.RongCrashCaptureCallback
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.tb.live.db.dao.ImageLoadTask
import com.tb.live.ext.dp
import com.tb.live.ui.activity.MultiCallback
import io.rong.imlib.ipc.RongService
import logging.LogSink

/**
 * kind never changes after construction, so an instance always takes the same branch in
 * onStartCompress and onApplyWindowInsets, and any value not matched there falls to the else
 * branches.
 */
class ActivityCallbacks(val kind: Int) :
    OnApplyWindowInsetsListener,
    LogSink,
    ActivityResultCallback<com.canhub.cropper.CropImageView.CropResult>,
    CompressFileEngine,
    RongCrashCaptureCallback {

    /**
     * Every request builds and starts a new task; the selected URIs become its source list and a
     * fresh empty result list is attached.
     */
    override fun onStartCompress(
        context: Context,
        result: ArrayList<Uri>,
        callback: OnKeyValueResultCallbackListener
    ) {
        // PictureSelector 压缩任务
        when (kind) {
            // Kind 2 wraps the PictureSelector listener in MultiCallback with argument
            // 1, while every other kind wraps it in MultiCallback with argument 19; both
            // branches create ImageLoadTask(2).
            2 -> {
                val task = ImageLoadTask(2)
                task.data = context
                task.items = ArrayList<Any>()
                task.addSources(result)
                task.listener = MultiCallback(callback, 1)
                // All fields are assigned before start(), so the task begins with its context,
                // lists and callback already in place.
                task.start()
            }

            else -> {
                val task = ImageLoadTask(2)
                task.data = context
                task.items = ArrayList<Any>()
                task.addSources(result)
                task.listener = MultiCallback(callback, 19)
                task.start()
            }
        }
    }

    override fun onCapture(
        crashCode: Int,
        crashName: String?,
        crashReason: String?,
        args: Array<Any?>?
    ) {
        // All four values are passed on unchanged, including a null name, reason or args.
        RongService.a(crashCode, crashName, crashReason, args)
    }

    override fun log(message: String) {
        // Reading HeartBeatRepo.logger here initializes that lazy property on the first log call.
        HeartBeatRepo.logger.d(message)
    }

    /**
     * Writes an inset into a margin of v and returns CONSUMED, so the insets are not passed on to
     * v's children. Each branch casts the layout params to a specific parent type, so a view under
     * a different parent throws ClassCastException.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (kind) {
            7 -> {
                // Kinds 1, 3, 5 to 11 and any unlisted kind all behave the same: topMargin becomes
                // the top of the system bars inset, so a 63 px top inset gives a 63 px margin.
                val inset = insets.getInsets(Type.systemBars())
                val lp = v.getLayoutParams() as ConstraintLayout.LayoutParams
                lp.topMargin = inset.top
                // Setting the params again is what makes the changed margin take effect.
                v.setLayoutParams(lp)
                return WindowInsetsCompat.CONSUMED
            }

            8 -> {
                val inset2 = insets.getInsets(Type.systemBars())
                val lp2 = v.getLayoutParams() as ConstraintLayout.LayoutParams
                lp2.topMargin = inset2.top
                v.setLayoutParams(lp2)
                return WindowInsetsCompat.CONSUMED
            }

            5 -> {
                val inset3 = insets.getInsets(Type.systemBars())
                val lp3 = v.getLayoutParams() as ConstraintLayout.LayoutParams
                lp3.topMargin = inset3.top
                v.setLayoutParams(lp3)
                return WindowInsetsCompat.CONSUMED
            }

            6 -> {
                val inset4 = insets.getInsets(Type.systemBars())
                val lp4 = v.getLayoutParams() as ConstraintLayout.LayoutParams
                lp4.topMargin = inset4.top
                v.setLayoutParams(lp4)
                return WindowInsetsCompat.CONSUMED
            }

            4 -> {
                val lp5 = v.getLayoutParams() as ConstraintLayout.LayoutParams
                // Kind 4 alone takes the top from the status bars only, leaving out other system
                // bars such as a caption bar.
                lp5.topMargin = insets.getInsets(Type.statusBars()).top
                v.setLayoutParams(lp5)
                return WindowInsetsCompat.CONSUMED
            }

            3 -> {
                val inset5 = insets.getInsets(Type.systemBars())
                val lp6 = v.getLayoutParams() as ConstraintLayout.LayoutParams
                lp6.topMargin = inset5.top
                v.setLayoutParams(lp6)
                return WindowInsetsCompat.CONSUMED
            }

            9 -> {
                val inset6 = insets.getInsets(Type.systemBars())
                val lp7 = v.getLayoutParams() as ConstraintLayout.LayoutParams
                lp7.topMargin = inset6.top
                v.setLayoutParams(lp7)
                return WindowInsetsCompat.CONSUMED
            }

            1 -> {
                val inset7 = insets.getInsets(Type.systemBars())
                val lp8 = v.getLayoutParams() as ConstraintLayout.LayoutParams
                lp8.topMargin = inset7.top
                v.setLayoutParams(lp8)
                return WindowInsetsCompat.CONSUMED
            }

            11 -> {
                val inset8 = insets.getInsets(Type.systemBars())
                val lp9 = v.getLayoutParams() as ConstraintLayout.LayoutParams
                lp9.topMargin = inset8.top
                v.setLayoutParams(lp9)
                return WindowInsetsCompat.CONSUMED
            }

            10 -> {
                val inset9 = insets.getInsets(Type.systemBars())
                val lp10 = v.getLayoutParams() as ConstraintLayout.LayoutParams
                lp10.topMargin = inset9.top
                v.setLayoutParams(lp10)
                return WindowInsetsCompat.CONSUMED
            }

            12 -> {
                val lp11 = v.getLayoutParams() as CoordinatorLayout.LayoutParams
                // Kind 12 sets a bottom margin instead, on a CoordinatorLayout child. For example,
                // a bottom system bar inset of 48 plus a dp(16) result of 32 gives a margin of 80.
                lp11.bottomMargin = insets.getInsets(Type.systemBars()).bottom + dp(16)
                v.setLayoutParams(lp11)
                return WindowInsetsCompat.CONSUMED
            }

            else -> {
                val inset10 = insets.getInsets(Type.systemBars())
                val lp12 = v.getLayoutParams() as ConstraintLayout.LayoutParams
                lp12.topMargin = inset10.top
                v.setLayoutParams(lp12)
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun onActivityResult(cropResult: com.canhub.cropper.CropImageView.CropResult) {
        // The crop result is not used here.
    }
}
