/*
 * Defers a three-argument call until run(). The constructor stores an owner, a selector and two
 * untyped values, which run() casts for the chosen branch. A mismatch therefore throws a
 * ClassCastException only when run() executes. Most branches forward to a static helper. Branches
 * 15, 17 and the final branch do their work here, and any kind outside 0 to 17 falls to that final
 * branch.
 */
package androidx.camera.core.processing

import android.content.Context

import androidx.camera.core.ImageProcessor
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.room.QueryInterceptorDatabase
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.futures.SettableFuture

import cn.rongcloud.wrapper.RongCloudCrash

import com.google.common.util.concurrent.A
import com.google.common.util.concurrent.p_2
import com.google.common.util.concurrent.u_2
import com.tb.live.db.dao.CallWrapper
import com.tb.live.ui.activity.WebViewActivity

import io.rong.imlib.navigation.NavigationClient

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.Executor

import retrofit2.K_2
import retrofit2.l_2

/**
 * Runnable that forwards to one of several three-argument callbacks, selected by [kind].
 */
class MultiArgRunnable(val owner: Any, val kind: Int, val arg: Any, val extra: Any) : Runnable {
    override fun run() {
        // In branches 5, 6 and 13, owner holds a future rather than the object that owns the work.
        when (kind) {
            0 -> DefaultSurfaceProcessor.l(owner as DefaultSurfaceProcessor, arg as Runnable, extra as Runnable)
            1 -> InternalImageProcessor.b(owner as InternalImageProcessor, arg as ImageProcessor.Request, extra as CallbackToFutureAdapter.Completer<*>)
            2 -> SurfaceProcessorNode.a(owner as SurfaceProcessorNode, arg as SurfaceEdge, extra as Map.Entry<*, *>)
            3 -> AudioSource.b(owner as AudioSource, arg as Executor, extra as AudioSource.AudioSourceCallback)
            4 -> BufferedAudioStream.e(owner as BufferedAudioStream, arg as AudioStream.AudioStreamCallback, extra as Executor)
            5 -> Util.c(owner as u_2<*>, arg as A<*>, extra as p_2<*, *>)
            // extra is forwarded without a cast, so this branch accepts a value of any type for
            // it.
            6 -> Util.a(owner as A<*>, arg as Runnable, extra)
            7 -> AudioRendererEventListener.EventDispatcher.g(owner as AudioRendererEventListener.EventDispatcher, arg as Format, extra as DecoderReuseEvaluation)
            8 -> DrmSessionEventListener.EventDispatcher.e(owner as DrmSessionEventListener.EventDispatcher, arg as DrmSessionEventListener, extra as Exception)
            9 -> MediaSourceEventListener.EventDispatcher.e(owner as MediaSourceEventListener.EventDispatcher, arg as MediaSourceEventListener, extra as MediaLoadData)
            10 -> VideoRendererEventListener.EventDispatcher.h(owner as VideoRendererEventListener.EventDispatcher, arg as Format, extra as DecoderReuseEvaluation)
            11 -> QueryInterceptorDatabase.r(owner as QueryInterceptorDatabase, arg as String, extra as Array<Any?>)
            // Branches 11 and 12 differ only in the container for the query arguments: an array in
            // 11 and an ArrayList in 12.
            12 -> QueryInterceptorDatabase.b(owner as QueryInterceptorDatabase, arg as String, extra as ArrayList<Any?>)
            13 -> WorkerUpdater.b(owner as SettableFuture<*>, arg as WorkManagerImpl, extra as WorkRequest)
            14 -> RongCloudCrash.a(owner as RongCloudCrash, arg as Context, extra as String)
            15 -> {
                (owner as WebViewActivity).logger.e("H5传过来的[eventType] --> ${arg as String}")
                owner.logger.e("H5传过来的[json] --> ${extra as String}")
            }

            16 -> NavigationClient.b(owner as NavigationClient, arg as String, extra as String)
            17 -> {
                // The cast to l_2<Any?> is unchecked in its type argument, so only the raw class
                // is verified.
                val call = (owner as CallWrapper).call as l_2<Any?>
                // When call.b.u() is true, arg receives an IOException with the message "Canceled"
                // through h, and extra is never cast. Otherwise extra must be a K_2 and goes to r.
                if (call.b.u()) {
                    (arg as retrofit2.f<Any?>).h(call, IOException("Canceled"))
                } else {
                    (arg as retrofit2.f<Any?>).r(call, extra as K_2<Any?>)
                }
            }

            else -> {
                // Uses the same h entry as the cancelled path of branch 17, but passes extra
                // itself as the Throwable.
                val call = (owner as CallWrapper).call as l_2<Any?>
                (arg as retrofit2.f<Any?>).h(call, extra as Throwable)
            }
        }
    }
}
