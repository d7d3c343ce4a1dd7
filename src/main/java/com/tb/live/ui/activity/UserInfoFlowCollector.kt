/*
 * Collects the profile view model's flows into UserInfoActivity, with kind choosing which flow it
 * handles. Kind 0 takes one-off SealedEvent values: an error hides the loading indicator and turns
 * known ApiException codes into toasts, and a CallOutWrapper opens the video chat with the user
 * taken from the current UserUIState. Any other kind takes UserUIState snapshots and redraws the
 * profile: the loading indicator, the avatar loaded through Glide into AvatarBlurTarget, and the
 * name, follow, do-not-disturb and level views. A value of the wrong type for the chosen kind
 * throws ClassCastException.
 */
package com.tb.live.ui.activity

import com.bumptech.glide.Glide
import com.tb.live.R
import com.tb.live.databinding.ActivityUserInfoBinding
import com.tb.live.ext.intimacyLevelIcon
import com.tb.live.ext.launchActivity
import com.tb.live.ext.payLevelIcon
import com.tb.live.ext.showResToast
import com.tb.live.ext.startActivityWith
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.profile.ProfileClickListener
import com.tb.live.ext.visibleIf
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.viewmodel.VideoCallOkState
import com.tb.live.viewmodel.ErrorState
import com.tb.live.viewmodel.UiPayload
import com.tb.live.viewmodel.UserInfoVM
import com.tb.live.viewmodel.UserUIState

import app.error.ErrorReporter

import kotlinx.coroutines.flow.FlowCollector

class UserInfoFlowCollector(
    val activity: UserInfoActivity,
    val kind: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when(kind) {
            0 -> {
                val it = value as UiPayload
                when(it) {
                    is ErrorState -> {
                        // Loading is cleared before the error is examined, so a failed request
                        // never leaves the indicator showing.
                        activity.setLoadingVisible(false)
                        // Only ApiException carries a server code; codes with no branch of their
                        // own, and any other throwable, go to ErrorReporter instead of a toast.
                        when(val e = it.error) {
                            is ApiException -> {
                                when(e.code) {
                                    // In a busy
                                    10011 -> activity.showResToast(R.string.in_busy)
                                    // user opened do not disturb mode
                                    10018 -> activity.showResToast(R.string.user_opened_do_not_disturb_mode)
                                    // Video call limit
                                    10017 -> activity.showResToast(R.string.video_call_10_limit)
                                    10015 -> {
                                        // Nothing is shown for this code
                                    }
                                    else -> ErrorReporter.report(it.error)
                                }
                            }
                            else -> ErrorReporter.report(e)
                        }
                    }
                    // The called state.
                    is VideoCallOkState -> {
                        // The call event carries no user, so the user is read from the view
                        // model's latest state; if that state has no user yet, the event is
                        // dropped and the loading indicator is left as it is.
                        val value = (activity.viewModel as UserInfoVM).state.value as UserUIState
                        if (value.user != null) {
                            activity.setLoadingVisible(false)
                            // Passes both the user and the call wrapper to the video chat screen
                            // under their IConstants keys.
                            activity.startActivityWith(
                                VideoChatActivity::class.java,
                                others = ProfileClickListener(20, value.user!!, it)
                            )
                        }
                    }
                }
            }
            else -> {
                val it = value as UserUIState
                // Every state updates the loading indicator, even one with no user; the views
                // below change only when a user is present, so a null user leaves the earlier
                // values on screen.
                activity.setLoadingVisible(it.isLoading)
                it.user?.let { user ->
                    Glide.with(activity)
                        .asBitmap()
                        .load(user.avatar)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE) // Disk caching
                        .into(AvatarBlurTarget(activity))
                    (activity.binding as ActivityUserInfoBinding).name.text = user.nickname
                    (activity.binding as ActivityUserInfoBinding).centerTopName.text = user.nickname
                    (activity.binding as ActivityUserInfoBinding).sex.isChecked = user.sex == 1
                    (activity.binding as ActivityUserInfoBinding).age.text = user.age.toString()
                    (activity.binding as ActivityUserInfoBinding).country.text = user.user_country
                    (activity.binding as ActivityUserInfoBinding).followBtn.isChecked = user.followed
                    (activity.binding as ActivityUserInfoBinding).followText.apply {
                        // The follow button and the label share the followed flag, and the label
                        // switches between the follow and followed strings.
                        isChecked = user.followed
                        text = activity.getString(if (user.followed) R.string.followed else R.string.follow)
                    }
                    (activity.binding as ActivityUserInfoBinding).ivVideo.setImageResource(
                        when (user.not_disturb) {
                            // Only a not_disturb value of true shows the disturb icon and the
                            // disturb label; any other value shows the normal video call icon.
                            true -> R.drawable.icon_profile_video_disturb
                            else -> R.drawable.icon_video_call
                        }
                    )
                    (activity.binding as ActivityUserInfoBinding).tvUserDisturb.visibleIf(
                        user.not_disturb == true
                    )
                    (activity.binding as ActivityUserInfoBinding).tvNew.visibleIf(
                        user.first_pay_call
                    )
                    (activity.binding as ActivityUserInfoBinding).ivLevel.setImageResource(
                        user.user_pay_level.payLevelIcon()
                    )
                    (activity.binding as ActivityUserInfoBinding).ivIntimate.setImageResource(
                        user.intimacy_level.intimacyLevelIcon()
                    )
                }
            }
        }
    }
}
