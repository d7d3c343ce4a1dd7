/*
 * Applies UserInfoActivity's flow emissions to its views. UserUIState carries the loading flag and
 * the profile fields, which are bound only when a user is present. UiPayload carries one-off
 * results: ErrorState maps API error codes to toasts or reports, and VideoCallOkState opens the
 * video chat screen for the profile currently held in the view model's state flow.
 */
package com.tb.live.ui.activity

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.tb.live.R
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.showResToast
import com.tb.live.ext.startActivityWith
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.viewmodel.ErrorState
import com.tb.live.viewmodel.UiPayload
import com.tb.live.viewmodel.UserUIState
import com.tb.live.viewmodel.VideoCallOkState
import app.error.ErrorReporter
import kotlinx.coroutines.flow.FlowCollector
import app.profile.ProfileClickListener

/**
 * Mode is fixed at construction and sets the payload type of every emission: 0 expects UiPayload,
 * any other value expects UserUIState. A value of the other type fails the cast with
 * ClassCastException.
 */
class UserInfoCollector(
    val activity: UserInfoActivity,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                emit(value as UiPayload)
            }
            else -> {
                emit(value as UserUIState)
            }
        }
    }

    private suspend fun emit(state: UserUIState) {
        activity.setLoadingVisible(state.isLoading)

        // A null user leaves all profile views as they were. The avatar is decoded as a bitmap,
        // center-cropped and not disk-cached, and BlurAvatarTarget receives it.
        state.user?.let { user ->
            Glide.with(activity).asBitmap()
                .load(user.avatar)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(BlurAvatarTarget(activity))
            activity.binding.name.text = user.nickname
            activity.binding.centerTopName.text = user.nickname
            // A sex of 1 checks the toggle; every other value, including 0, leaves it unchecked.
            activity.binding.sex.isChecked = user.sex == 1
            activity.binding.age.text = user.age.toString()
            activity.binding.country.text = user.user_country
            activity.binding.followBtn.isChecked = user.followed
            activity.binding.followText.isChecked = user.followed
            // The label switches between the followed and follow strings to match the checked
            // state.
            activity.binding.followText.text =
                if (user.followed) activity.getString(R.string.followed) else activity.getString(R.string.follow)

            // not_disturb is nullable, and null counts as false here, which shows the normal video
            // call icon and hides the notice.
            activity.binding.ivVideo.setImageResource(
                if (user.not_disturb == true) R.drawable.icon_profile_video_disturb else R.drawable.icon_video_call
            )
            activity.binding.tvUserDisturb.setVisibleOrGone(user.not_disturb == true)
        }
    }

    private suspend fun emit(state: UiPayload) {
        when (state) {
            is ErrorState -> {
                // Loading is hidden before any branch, so it clears even for errors that are only
                // reported.
                activity.setLoadingVisible(false)
                val e = state.error
                when (e) {
                    is ApiException -> {
                        // Code 10015 produces neither a toast nor a report, and any unlisted API
                        // code is passed to ErrorReporter.
                        when (e.code) {
                            10018 -> {
                                activity.showResToast(R.string.user_opened_do_not_disturb_mode)
                            }

                            10015 -> {}
                            10011 -> {
                                activity.showResToast(R.string.in_busy)
                            }

                            10017 -> {
                                activity.showResToast(R.string.video_call_10_limit)
                            }

                            else -> {
                                ErrorReporter.report(state.error)
                            }
                        }
                    }
                    else -> {
                        // Errors that are not ApiException are always reported without a toast.
                        ErrorReporter.report(e)
                    }
                }
            }
            is VideoCallOkState -> {
                // Reads the user from the view model's current state rather than from the event.
                // If no user is loaded yet, nothing happens and the loading indicator stays as it
                // was.
                activity.viewModel.stateFlow.value.user?.let { user ->
                    activity.setLoadingVisible(false)
                    activity.startActivityWith(
                        VideoChatActivity::class.java,
                        others = ProfileClickListener(
                            20,
                            user,
                            state
                        )
                    )
                }
            }
        }
    }
}
