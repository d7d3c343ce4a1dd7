/*
 * Defers a two-argument call until run(). The constructor stores an integer selector and two
 * untyped values. run() casts the values to the types the selected branch needs and forwards them
 * to a static helper, except branch 22, which computes a view offset itself. Nothing is checked at
 * construction, so a value of the wrong type for its kind fails with a ClassCastException only
 * when run() executes, on whichever thread runs it.
 */
package androidx.camera.core.impl.utils

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.common.util.concurrent.A
import com.google.common.util.concurrent.u_2
import com.tb.live.databinding.ActivityTrafficLevelBinding
import com.tb.live.ui.activity.TrafficLevelActivity
import com.tb.live.utils.permission.KotlinPermissions
import com.tb.live.utils.permission.PermissionFragment

import io.rong.rtslog.RtsLogUploadManager

import java.util.concurrent.CountDownLatch

/**
 * Runnable that forwards to one of several two-argument callbacks, selected by [kind].
 */
class SwitchRunnable(val kind: Int, val first: Any, val second: Any) : Runnable {

    /**
     * Fixes the selector at 7 and stores the runnable in first and the queue in second. Branch 7
     * reads them in that same swapped layout, so the two must change together.
     */
    constructor(queue: DispatchQueue, runnable: Runnable) : this(7, runnable, queue)

    override fun run() {
        // Only the value of kind selects a branch. Argument order is not uniform: 18 puts a
        // Runnable first and 20 a List first, with the owning object second. Any value outside 0
        // to 26, including a negative one, falls to the last branch.
        when (kind) {
            0 -> Threads.a(first as Runnable, second as CountDownLatch)
            // Branches 1 to 4 all reach AudioSource helpers but with different second values, so
            // each kind must be paired with its matching argument type.
            1 -> AudioSource.d(first as AudioSource, second as BufferProvider)
            2 -> AudioSource.c(first as AudioSource.AudioSourceCallback, second as Throwable)
            3 -> AudioSource.f(first as AudioSource, second as CallbackToFutureAdapter.Completer<*>)
            4 -> AudioSource.i(first as AudioSource, second as AudioSource.AudioSourceCallback)
            5 -> ViewTransition.a(first as ViewTransition, second as Array<View>)
            6 -> ResourcesCompat.FontCallback.a(first as ResourcesCompat.FontCallback, second as Typeface)
            // Passes second as the queue and first as the runnable, undoing the order set by the
            // secondary constructor.
            7 -> DispatchQueue.a(second as DispatchQueue, first as Runnable)
            // The star-projected casts here and in 10, 19 and 26 check only the raw class at run
            // time, not the type arguments.
            8 -> SimpleBasePlayer.L(first as SimpleBasePlayer, second as u_2<*>)
            9 -> NetworkTypeObserver.a(first as NetworkTypeObserver, second as NetworkTypeObserver.Listener)
            10 -> Util.b(first as A<*>, second as u_2<*>)
            11 -> AudioRendererEventListener.EventDispatcher.j(first as AudioRendererEventListener.EventDispatcher, second as String)
            // Unlike its neighbours, this branch takes an AudioTrack rather than an owning object
            // as first.
            12 -> DefaultAudioSink.a(first as AudioTrack, second as ConditionVariable)
            13 -> VideoRendererEventListener.EventDispatcher.f(first as VideoRendererEventListener.EventDispatcher, second as VideoSize)
            14 -> VideoRendererEventListener.EventDispatcher.b(first as VideoRendererEventListener.EventDispatcher, second as Exception)
            15 -> VideoRendererEventListener.EventDispatcher.i(first as VideoRendererEventListener.EventDispatcher, second as String)
            16 -> SphericalGLSurfaceView.b(first as SphericalGLSurfaceView, second as SurfaceTexture)
            17 -> `MultiInstanceInvalidationClient$callback$1`.d(first as MultiInstanceInvalidationClient, second as Array<String>)
            18 -> TransactionExecutor.a(first as Runnable, second as TransactionExecutor)
            19 -> WorkerWrapper.a(first as WorkerWrapper, second as u_2<*>)
            20 -> ConstraintTracker.a(first as List<*>, second as ConstraintTracker<*>)
            21 -> WorkForegroundRunnable.a(first as WorkForegroundRunnable, second as SettableFuture<*>)
            22 -> {
                val activity = first as TrafficLevelActivity
                // Both casts run before any layout value is read, so a wrong pairing throws before
                // the triangle moves.
                val mImageView = second as AppCompatImageView
                // Center the triangle indicator horizontally under the target view.
                val xPosition = activity.binding.progressLayout.left + mImageView.left + mImageView.width / 2.0f
                // xPosition is measured from progressLayout's parent edge. With
                // progressLayout.left 20, an image at left 100 and 40 wide, it is 20 + 100 + 20 =
                // 140. Subtracting tableLayout.left 10 and half of a 16-wide triangle gives
                // translationX 122. Dividing by 2.0f keeps the half pixel of an odd width. Views
                // not yet laid out report 0 for left and width.
                activity.binding.triangle.translationX =
                    xPosition - activity.binding.tableLayout.left - activity.binding.triangle.width / 2.0f
            }

            23 -> KotlinPermissions.PermissionCore.a(first as FragmentActivity, second as PermissionFragment)
            24 -> FragmentStrictMode.b(first as FragmentStrictMode.Policy, second as Violation)
            // Here first is a plain String, not the Policy that branch 24 expects, though both
            // send a Violation.
            25 -> FragmentStrictMode.a(first as String, second as Violation)
            26 -> ConstraintTrackingWorker.b(first as ConstraintTrackingWorker, second as u_2<*>)
            else -> RtsLogUploadManager.a(first as RtsLogUploadManager, second as Context)
        }
    }
}
