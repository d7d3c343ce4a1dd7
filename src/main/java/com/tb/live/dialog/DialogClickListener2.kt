/*
 * A View.OnClickListener that chooses, by kind, which dialog type its owner is cast to and what a
 * click does. Most kinds dismiss or cancel, and some then run a callback the dialog holds. Kind 2
 * also logs out and clears stored data, and kind 7 moves RealCallDialog's pager back one page.
 * Pairing a kind with an owner of another type throws ClassCastException when the click happens.
 */
package com.tb.live.dialog

import android.app.Dialog
import android.view.View
import com.tb.live.LiveApplication
import com.tb.live.LiveCore
import com.tb.live.R

class DialogClickListener2(val owner: Dialog, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = owner as AppLanguageDialog
                activity.dismiss()
            }

            1 -> {
                val activity = owner as AppUpdateDialog
                activity.dismiss()
            }

            2 -> {
                val activity = owner as PromptDialog
                activity.dismiss()
                // Logout and storage clearing run after dismiss and before the payload, so the
                // payload runs with the session already cleared.
                LiveCore.logout()
                LiveApplication.storage.clearAll()
                (activity.payload as () -> Unit).invoke()
            }

            3 -> {
                val activity = owner as ChooseCountryDialog
                activity.cancel()
            }

            4 -> {
                val activity = owner as H5UserGuideDialog
                activity.dismiss()
                activity.callback.invoke()
            }

            5 -> {
                val activity = owner as MessageActionDialog
                activity.dismiss()
            }

            6 -> {
                val activity = owner as MuteDialog
                activity.dismiss()
            }

            7 -> {
                val activity = owner as RealCallDialog
                val binding = activity.binding
                // Back navigation works as follows: from page 2 this moves to page 1 and shows the
                // back button. From page 0 the index becomes -1 and the dialog closes, but the
                // button text and back visibility are still updated for -1.
                activity.currentPage--
                if (activity.currentPage < 0) {
                    activity.dismiss()
                } else {
                    binding.viewPager2.setCurrentItem(activity.currentPage)
                }
                binding.nextBtn.text =
                    if (activity.currentPage == 3) activity.context.getString(
                        R.string.ok
                    ) else activity.context.getString(R.string.modify_photo_video_real_call_next)
                binding.back.visibility =
                    if (activity.currentPage == 0) View.INVISIBLE else View.VISIBLE
            }

            8 -> {
                val activity = owner as SampleRuleDialog
                activity.dismiss()
                activity.listener?.invoke()
            }

            9 -> {
                val activity = owner as DialogTipRepo
                activity.dismiss()
                (activity.listener as () -> Unit).invoke()
            }

            else -> {
                val activity = owner as DismissCallbackDialog
                activity.dismiss()
                activity.onDismiss.invoke()
            }
        }
    }
}
