/*
 * Handles a tap on an announcement preview. An "image" type opens ShowPhotoActivity, and any other
 * type, null included, plays the file only when the file is not null.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.db.model.Announcement
import com.tb.live.ext.openActivity

class AnnouncementClickListener(
    private val fileType: String?,
    private val activity: AnnouncementActivity,
    private val announcement: Announcement
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fileType == "image") {
            activity.openActivity(ShowPhotoActivity::class.java, false, ActivityClickHandler(announcement, 1))
        } else {
            announcement.file?.let {
                appcontext.AppContextHolder.playVideo(
                    activity, it
                )
            }
        }
    }
}
