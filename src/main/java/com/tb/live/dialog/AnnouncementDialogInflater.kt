/*
 * Singleton function object that turns a LayoutInflater into a DialogAnnouncementBinding, usable
 * wherever a binding-factory lambda is expected.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogAnnouncementBinding

object AnnouncementDialogInflater : (LayoutInflater) -> DialogAnnouncementBinding {
    override fun invoke(p0: LayoutInflater): DialogAnnouncementBinding {
        return DialogAnnouncementBinding.inflate(p0)
    }

}
