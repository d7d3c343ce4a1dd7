/*
 * Holds the media editing screen's state: loaded media grouped by level into greet, image and
 * video groups, plus a count of uploads in flight per level. loadData fills mediaState through
 * applyMediaRes, which pads each group with placeholders, while the upload methods launch
 * coroutines whose failures go to error handlers and then a toast. pendingCounts links both paths,
 * because its keys decide each group's isUploading flag, and releaseMedia decrements it and
 * rebuilds the affected list. The state is exposed read-only through mediaStateFlow and
 * uploadStateFlow.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import app.error.ErrorReporter
import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.R
import com.tb.live.adapter.MediaGroup
import com.tb.live.bean.MediaBean
import com.tb.live.bean.MediaRes
import com.tb.live.ext.launchInViewModel
import com.tb.live.ext.launchInViewModelWithError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ModifyPhotoVideoViewModel : ViewModel() {

    /**
     * Has no replay or buffer, so an event emitted while nobody collects is dropped, and emit
     * suspends until every current collector has taken the value.
     */
    internal val uiEventSource = MutableSharedFlow<UiAction>()
    val uiEvent: SharedFlow<UiAction> = uiEventSource.asSharedFlow()
    /**
     * Returns the same stream as uiEvent on each access.
     */
    val uiActions: SharedFlow<UiAction> get() = uiEvent

    // String resources the fragment shows as toasts.
    internal val toastEvent = MutableSharedFlow<Int>()


    /**
     * Starts with all three lists empty, so collectors see no media until applyMediaRes replaces
     * them.
     */
    val mediaState = MutableStateFlow(
        MediaGreetState(
            greet = emptyList(),
            images = emptyList(),
            videos = emptyList(),
        )
    )
    val mediaStateFlow = mediaState.asStateFlow()


    internal val uploadState = MutableStateFlow(UiLoading(false))

    val uploadStateFlow = uploadState.asStateFlow()

    // pending upload count per file level
    internal val pendingCounts = HashMap<String, Int>()


    /**
     * The pending count drops first, so a level whose count reaches zero is then rebuilt as not
     * uploading. Type 6 refreshes only the greet list, and every other type refreshes only the
     * videos list, leaving images untouched.
     */
    fun releaseMedia(type: Int, level: String) {
        decrementPending(level)
        if (type == 6) {
            val greet = mediaState.value.greet.map { mediaGroup ->
                mediaGroup.copy(
                    isUploading = pendingCounts.containsKey(mediaGroup.level)
                )
            }
            mediaState.update { old ->
                old.copy(
                    greet = greet
                )
            }
            return
        }


        val videos = mediaState.value.videos.map { mediaGroup ->
            mediaGroup.copy(
                isUploading = pendingCounts.containsKey(mediaGroup.level)
            )
        }
        mediaState.update { old ->
            old.copy(
                videos = videos
            )
        }
    }


    /**
     * True only while a greet group is marked uploading; image and video groups are not checked.
     */
    fun hasSelectedMedia(): Boolean {
        return mediaState.value
            .greet
            .any { it.isUploading }
    }


    /**
     * Returns at once, and the outcome is delivered by fetchAndEmitRealCallState rather than
     * returned.
     */
    fun checkRealCallState() {
        launchInViewModel { fetchAndEmitRealCallState() }
    }


    /** The greet (real call) video is a single slot, so one pending upload fills its queue. */
    fun isUploadQueueFull(): Boolean = pendingCounts.containsKey("GREET")


    fun loadData() {
        // Failures only go to ErrorReporter, with no toast, unlike the upload paths.
        launchInViewModelWithError({ loadMediaData() }, { ErrorReporter.report(it) })
    }


    /**
     * Rebuilds all three lists from one response. Images and videos are grouped by file_level into
     * type-3 and type-4 groups, and at this step only video groups take their uploading flag from
     * pendingCounts.
     */
    internal fun applyMediaRes(data: MediaRes) {

        val photos = data.image?.groupBy {
            it.file_level
        }?.mapTo(ArrayList<MediaGroup>()) {
            MediaGroup(3, it.key, it.value.toMutableList(), false)
        } ?: ArrayList<MediaGroup>()
        val videos = data.video?.groupBy {
            it.file_level
        }?.mapTo(ArrayList<MediaGroup>()) {
            MediaGroup(4, it.key, it.value.toMutableList(), pendingCounts.contains(it.key))
        } ?: ArrayList<MediaGroup>()
        val greet = mutableListOf<MediaGroup>().apply {
            // The greet slot always holds exactly one group at level GREET; with null or empty
            // hello media it holds a single placeholder.
            val list = if (data.hello.isNullOrEmpty()) {
                mutableListOf<MediaBean>().apply {
                    add(
                        MediaBean(isPlaceHolder = true)
                    )
                }
            } else {
                data.hello.toMutableList()
            }
            add(
                MediaGroup(6, "GREET", list, pendingCounts.contains("GREET"))
            )
        }


        mediaState.update { old ->
            old.copy(
                images = fillPlaceholders(3, photos),
                videos = fillPlaceholders(4, videos),
                greet = greet
            )
        }

    }

    /**
     * Works on the given groups in place. It sorts each group's media by record and tops it up to
     * three entries, and it adds a group of three placeholders for any of NORMAL, SEXY or HOT that
     * has no group.
     */
    private fun fillPlaceholders(
        type: Int,
        list: MutableList<MediaGroup>,
    ): List<MediaGroup> {

        list.forEach { mediaGroup ->
            mediaGroup.medias = mediaGroup.medias.sortedBy { it.record }.toMutableList()
            // Example: two media get one placeholder. Four or more media give a negative count,
            // and repeat then adds nothing, so groups are never trimmed.
            val placeholdersNeeded = 3 - mediaGroup.medias.size
            repeat(placeholdersNeeded) {
                mediaGroup.medias.add(
                    MediaBean(
                        isPlaceHolder = true
                    )
                )
            }

        }
        val map = mapOf(
            "NORMAL" to 1, "SEXY" to 2, "HOT" to 3
        )
        val existingLevels = list.map { it.level }.toSet()
        val missingLevels = map.keys subtract existingLevels
        missingLevels.forEach { level ->
            list.add(
                MediaGroup(
                    type, level, mutableListOf<MediaBean>().apply {
                        repeat(3) {
                            add(
                                MediaBean(isPlaceHolder = true)
                            )
                        }
                    }, false
                )
            )
        }
        // for merge the uploading info
        if (type == 4) {
            // Overwrites the flags set in applyMediaRes and also covers the levels just added,
            // which were created with false.
            list.forEach { mediaGroup ->
                mediaGroup.isUploading = pendingCounts.containsKey(mediaGroup.level)
            }
        }
        // Orders the groups NORMAL, SEXY, HOT. A level outside the map ranks 0 and sorts before
        // them, and because sortedBy is stable, such levels keep their grouping order.
        return list.sortedBy { it.level.let { levelName -> map[levelName] ?: 0 } }
    }


    /**
     * A level with no entry is ignored. Example: a count of 2 becomes 1 and is kept, while a count
     * of 1 falls to 0 and the key is removed, which turns that level's isUploading to false on the
     * next rebuild.
     */
    internal fun decrementPending(level: String) {
        if (!pendingCounts.containsKey(level)) {
            return
        }
        val current = (pendingCounts[level] ?: 0) - 1
        if (current <= 0) {
            pendingCounts.remove(level)
        } else {
            pendingCounts[level] = current
        }
    }

    fun uploadImage(fileLevel: String, localMedia: LocalMedia) {
        // Type 3 marks an image upload. On failure the error handler runs before the toast is
        // emitted.
        launchInViewModelWithError({ uploadImageMedia(localMedia, fileLevel, 3) }, {
            handleUploadImageError(it)
            toastEvent.emit(R.string.upload_failed)
        })
    }

    /**
     * Both the upload and its error handler receive position and fileLevel, so a failure can be
     * tied back to the same slot.
     */
    fun uploadVideo(position: Int, fileLevel: String, localMedia: LocalMedia) {
        launchInViewModelWithError(
            { uploadVideoMedia(position, fileLevel, localMedia) }, {
                handleUploadVideoError(it, position, fileLevel)
                toastEvent.emit(R.string.upload_failed)
            }
        )
    }
}
