/*
 * Runs the media screen's follow-up tasks, chosen by id. Id 0 stops and releases the player, then
 * deletes the media inside a caught launch. On success it runs id 4, which falls to the else
 * branch, confirms the delete and closes; on failure it shows an error toast. Ids 1 and 2 each
 * show the error toast and close, and id 3 builds a new player.
 */
package com.tb.live.ui.activity

import androidx.media3.exoplayer.ExoPlayer
import com.tb.live.R
import com.tb.live.ext.launchCatching
import com.tb.live.ext.showResToast
import com.tb.live.ext.showToast

class ModifyMediaTaskAction(
    val activity: ModifyMediaActivity,
    val id: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                activity.player.stop()
                activity.player.release()
                val media = activity.media
                val onDeleted = ModifyMediaTaskAction(
                    activity,
                    4
                )
                // Deleting needs a non-empty record on the media; otherwise only a resource toast
                // is shown and the screen stays open.
                if (!media?.record.isNullOrEmpty()) {
                    activity.launchCatching(
                        {
                            activity.requestDeleteMedia(media)
                            onDeleted()
                        },
                        {
                            activity.showToast("An exception occurred, please try again later")
                        }
                    )
                } else {
                    activity.showResToast(R.string.modify_media_file_fid_null)
                }
                Unit
            }

            1 -> {
                activity.showToast("An exception occurred, please try again later")
                activity.finish()
            }

            2 -> {
                activity.showToast("An exception occurred, please try again later")
                activity.finish()
            }

            3 -> {
                ExoPlayer.Builder(activity).build()
            }

            else -> {
                activity.showResToast(R.string.delete_successfully)
                activity.finish()
            }
        }
    }
}
