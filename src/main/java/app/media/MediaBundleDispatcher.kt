/*
 * One class serves as a bundle factory, log sink, interpolator and debug view provider, and the
 * `kind` given at construction chooses which target each call reaches. Every method reads the same
 * kind, so an instance made for one role answers the other roles through their default branches.
 */
package app.media

import android.os.Bundle
import android.view.SurfaceView
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Bundleable
import androidx.media3.common.ColorInfo
import androidx.media3.common.DebugViewProvider
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Format
import androidx.media3.common.HeartRating
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PercentageRating
import androidx.media3.common.PlaybackException
import androidx.media3.common.StreamKey
import httplog.LogSink
import logging.AppLog

class MediaBundleDispatcher(
    @JvmField val kind: Int
) : LogSink, Interpolator, Bundleable.Creator<Bundleable>, DebugViewProvider {
    /**
     * Kinds 10 to 28, except 14, each rebuild one media type from the bundle; 14 and any other
     * value produce a PlaybackException.
     */
    override fun fromBundle(bundle: Bundle): Bundleable = when (kind) {
        10 -> AdPlaybackState.a(bundle)
        11 -> AdPlaybackState.AdGroup.a(bundle)
        12 -> AudioAttributes.a(bundle)
        13 -> ColorInfo.a(bundle)
        15 -> DeviceInfo.a(bundle)
        16 -> Format.a(bundle)
        17 -> HeartRating.b(bundle)
        18 -> MediaItem.a(bundle)
        19 -> MediaItem.AdsConfiguration.a(bundle)
        20 -> MediaItem.ClippingConfiguration.a(bundle)
        21 -> MediaItem.DrmConfiguration.a(bundle)
        22 -> MediaItem.LiveConfiguration.a(bundle)
        23 -> MediaItem.LocalConfiguration.a(bundle)
        24 -> StreamKey.fromBundle(bundle)
        25 -> MediaItem.RequestMetadata.a(bundle)
        26 -> MediaItem.SubtitleConfiguration.a(bundle)
        27 -> MediaMetadata.a(bundle)
        28 -> PercentageRating.b(bundle)
        else -> PlaybackException(bundle)
    }

    /**
     * Kind 1 logs at verbose level; every other kind logs at debug level.
     */
    override fun log(message: String) {
        when (kind) {
            1 -> AppLog.logger.v(message)
            else -> AppLog.logger.d(message)
        }
    }

    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView? {
        return DebugViewProvider.a(width, height)
    }

    /**
     * Kinds 3 to 8 each pick one easing function; all other kinds use the default branch.
     */
    override fun getInterpolation(value: Float): Float = when (kind) {
        3 -> Transition.a(value)
        4 -> Transition.h(value)
        5 -> Transition.f(value)
        6 -> Transition.e(value)
        7 -> Transition.c(value)
        8 -> Transition.g(value)
        else -> Transition.b(value)
    }
}
