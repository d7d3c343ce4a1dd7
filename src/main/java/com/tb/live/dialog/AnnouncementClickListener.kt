/*
 * Handles taps on the two announcement buttons by index: 0 only closes the dialog, and any other
 * index saves today's date under "can_show_date", closes the dialog and opens the announcement's
 * link in a web view when it has one. This matches the type 0 handlers in MultiTypeDialog.
 */
package com.tb.live.dialog

import android.view.View
import com.tb.live.LiveApplication
import com.tb.live.bean.Announcements
import com.tb.live.ui.activity.ActivityNavigator
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import appcontext.AppContextHolder

class AnnouncementClickListener(val d: MultiTypeDialog, val index: Int) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (index) {
            0 -> {
                d.dismiss()
            }
            else -> {
                val application = LiveApplication.appInstance
                val preferences = AppContextHolder.preferences()
                preferences.putString(
                    "can_show_date",
                    LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                )
                d.dismiss()
                val announcements = d.data as Announcements
                announcements.link?.let {
                    ActivityNavigator.launchWebView(d.context, it)
                }
            }
        }
    }
}
