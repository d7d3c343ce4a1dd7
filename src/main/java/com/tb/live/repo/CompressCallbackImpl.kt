/*
 * Bundles several unrelated callback interfaces into one object whose only state is mode, which
 * matters solely to compression. Log messages go to a Logger taken from HeartBeatRepo, crash
 * captures are handed unchanged to RongService, crop results are dropped, and window insets become
 * a top margin. Each compression request builds and starts an ImageLoadTask that reports back to
 * the picker's listener through a MultiCallback.
 */
package com.tb.live.repo

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import cn.rongcloud.wrapper.capture.RongCrashCaptureCallback
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.tb.live.ui.activity.MultiCallback
import com.tb.live.utils.Logger
import com.tb.live.db.dao.ImageLoadTask
import io.rong.imlib.ipc.RongService
import logging.LogSink
import java.util.ArrayList

// Shared callbacks; mode selects the listener that receives the compress results.
class CompressCallbackImpl(
    val mode: Int
) : LogSink, CompressFileEngine, OnApplyWindowInsetsListener, ActivityResultCallback<com.canhub.cropper.CropImageView.CropResult>, RongCrashCaptureCallback {

    /**
     * The value is cast on every call, so anything other than a Logger there fails with
     * ClassCastException.
     */
    override fun log(message: String) {
        (HeartBeatRepo.ringtoneSessionLazy.value as Logger).d(message)
    }

    override fun onActivityResult(result: com.canhub.cropper.CropImageView.CropResult) {
        // The crop result is ignored here.
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            // With a 24 px status bar, the view's top margin becomes 24, which pushes it below the
            // bar.
            topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Reassigning the params is what makes the view pick up the new margin.
            view.layoutParams = this
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun onCapture(code: Int, tag: String, message: String, args: Array<out Any>) {
        RongService.a(code, tag, message, args)
    }


    /**
     * A new task is started on every call. Both branches are the same except for the result
     * listener: mode 1 uses MultiCallback with 1, and every other mode MultiCallback with 22.
     */
    override fun onStartCompress(context: Context, list: ArrayList<Uri?>, listener: OnKeyValueResultCallbackListener) {
        when (mode) {
            1 -> {
                ImageLoadTask(2).apply {
                    data = context
                    items = java.util.ArrayList<String>()
                    addSources(list)
                    this.listener = MultiCallback(listener, 1)
                }.start()
            }

            else -> {
                ImageLoadTask(2).apply {
                    data = context
                    items = java.util.ArrayList<String>()
                    addSources(list)
                    this.listener = MultiCallback(listener, 22)
                }.start()
            }
        }
    }
}
