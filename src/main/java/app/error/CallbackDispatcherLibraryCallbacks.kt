/*
 * The library-internal callbacks the decompiled CallbackDispatcher also merged in (camera,
 * media3, constraintlayout, material, canhub cropper and androidx internals), moved here verbatim
 * from app/error/CallbackDispatcher.kt. Their bodies call private or obfuscated members of those
 * libraries, nothing in the app builds them, and this file is kept out of the build (pom excludes).
 */
package app.error

import app.common.Holder
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.Display
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Tracks
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Track
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.canhub.cropper.CropImageActivity
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.base.Function
import com.luck.picture.lib.engine.CropFileEngine
import com.tb.live.R
import com.tb.live.databinding.ItemModifyPhotoVideoTabBinding
import com.tb.live.db.dao.RetrofitBuilder
import com.tb.live.ui.fragment.ModifyPhotoVideoFragment
import com.tb.live.ui.fragment.MarkFragment
import com.tb.live.ui.fragment.MyShareFragment
import com.tb.live.ui.fragment.PiazzaFragment
import com.tb.live.ui.fragment.ReviewFragment
import com.tb.live.ui.fragment.container.NewUsersFragment
import com.tb.live.ui.fragment.TaskBillFragment
import com.yalantis.ucrop.UCrop
import java.util.ArrayList
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Bundles many one-method library callbacks into one object: owner is the object each callback
 * works on, and kind picks the target where one interface has more than one. Each method casts
 * owner, and sometimes its arguments, to the one type it expects, so an owner and kind that don't
 * match the callback throw ClassCastException when the callback runs. No state is kept beyond the
 * two constructor values.
 */
class CallbackDispatcherLibraryCallbacks(val owner: Any, val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any?>,
    Interpolator,
    InputConnectionCompat.OnCommitContentListener,
    CancellationSignal.OnCancelListener,
    ListenerSet.Event<Player.Listener>,
    ListenerSet.IterationFinishedEvent<Player.Listener>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    BinarySearchSeeker.SeekTimestampConverter,
    Function<Any?, Any?>,
    ActivityResultCallback<ActivityResult>,
    AccessibilityViewCommand,
    MaterialShapeDrawable.OnCornerSizeChangeListener,
    CanvasCompat.CanvasOperation {
    /**
     * owner must be a RetrofitBuilder whose target is a Holder that wraps the CropImageActivity;
     * both casts happen before the result code is read.
     */
    override fun onActivityResult(result: ActivityResult) {
        val source = owner as RetrofitBuilder
        val resultCode = result.resultCode
        val activity = (source.target as Holder).value as CropImageActivity
        // -1 is Android's RESULT_OK; the uri comes from the result intent and falls back to the
        // builder's data when the intent carries none.
        if (resultCode == -1) {
            val uri = (result.data?.data ?: source.data) as Uri?
            if (uri == null) {
                // With no uri from either place, the activity's j() runs and nothing is stored.
                activity.j()
                return
            }
            // The uri is stored on the activity before c is asked to load it, and the load is
            // skipped when c is null.
            activity.a = uri
            activity.c?.setImageUriAsync(uri)
        } else {
            // Every result code other than -1 also ends in j().
            activity.j()
        }
    }

    /**
     * The incoming value must be a Track, or the cast throws before the extractor's modifyTrack is
     * reached.
     */
    override fun apply(mp4Track: Any?): Any? = (owner as FragmentedMp4Extractor).modifyTrack(mp4Track as Track)

    /**
     * kind 2, 3 and 4 each name their owner type; every other kind, 0 included, goes to
     * AudioSource.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        when (kind) {
            2 ->
                WaitForRepeatingRequestStart.b(owner as WaitForRepeatingRequestStart, completer)

            3 ->
                CameraRepository.b(owner as CameraRepository, completer)

            4 ->
                LiveDataObservable.a(owner as LiveDataObservable, completer)

            else ->
                AudioSource.a(owner as AudioSource, completer)
        }

    /**
     * The factory in owner builds the selection from the definition.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection =
        RandomTrackSelection.Factory.a(owner as RandomTrackSelection.Factory, definition)

    /**
     * Here owner is a String, passed with x to Transition.d.
     */
    override fun getInterpolation(x: Float): Float = Transition.d(owner as String, x)

    override fun onCancel() {
        // owner must be the SpecialEffectsController.Operation being cancelled.
        SpecialEffectsController.Operation.a(owner as SpecialEffectsController.Operation)
    }

    /**
     * owner is the View whose input connection received the content; the Boolean result comes
     * straight from InputConnectionCompat.a.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean = InputConnectionCompat.a(owner as View, inputContentInfo, flags, opts)

    override fun onCornerSizeChange(cornerSize: Float) {
        // The new corner size is passed on with the button in owner.
        MaterialButton.b(owner as MaterialButton, cornerSize)
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        // display may be null and is passed through unchanged.
        VideoFrameReleaseHelper.a(owner as VideoFrameReleaseHelper, display)
    }

    /**
     * The Boolean that BottomSheetDragHandleView.a returns becomes the command's result.
     */
    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?,
    ): Boolean = BottomSheetDragHandleView.a(owner as BottomSheetDragHandleView, view, arguments)

    override fun run(canvas: Canvas) {
        when (kind) {
            // Only kind 20 draws through MaskableFrameLayout; any other kind treats owner as a
            // NavigationView.
            20 -> {
                MaskableFrameLayout.b(owner as MaskableFrameLayout, canvas)
            }

            else ->
                NavigationView.a(owner as NavigationView, canvas)
        }
    }

    /**
     * The seek time in microseconds becomes a FLAC sample number through the stream metadata in
     * owner.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long = (owner as FlacStreamMetadata).getSampleNumber(timeUs)

    override fun invoke(t: Player.Listener) {
        when (kind) {
            // kind 10 means owner holds Tracks; any other kind expects MediaMetadata, and both go
            // to SimpleBasePlayer with the listener.
            10 -> {
                SimpleBasePlayer.F(owner as Tracks, t)
            }

            else ->
                SimpleBasePlayer.g0(owner as MediaMetadata, t)
        }
    }

    override fun invoke(
        t: Player.Listener,
        p1: FlagSet,
    ) {
        // The end-of-iteration event needs owner to be the SimpleBasePlayer itself, and it also
        // receives the FlagSet.
        SimpleBasePlayer.t(owner as SimpleBasePlayer, t, p1)
    }
}
