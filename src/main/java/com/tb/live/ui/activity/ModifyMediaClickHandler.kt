/*
 * Handles media edit clicks by id: 0 closes the screen, and any other id asks for confirmation
 * first. The prompt says video when the media is a special media type and image otherwise. Its
 * confirm step runs delete task 0.
 */
package com.tb.live.ui.activity

import com.tb.live.R
import com.tb.live.dialog.PromptDialog
import com.tb.live.ext.isSpecialMediaType

class ModifyMediaClickHandler(
    val activity: ModifyMediaActivity,
    val id: Int
) : (Any?) -> Any? {
    override fun invoke(e: Any?): Any? {
        return when (id) {
            0 -> {
                activity.finish()
            }

            else -> {
                PromptDialog(
                    activity,
                    activity.getString(
                        if ((activity.media?.isSpecialMediaType() == true)) {
                            R.string.delete_media_content_video
                        } else {
                            R.string.delete_media_content_image
                        }
                    ),
                    ModifyMediaTaskAction(
                        activity,
                        0
                    )
                ).show()
            }
        }
    }
}
