/*
 * Applies values emitted from the review screen's flows to the views of a ReviewFragment. The kind
 * fixed at construction chooses how every value is read: as a one-off UI event that updates the
 * nickname row or restarts into MainActivity, or as a complete UiState3 snapshot that redraws
 * loading flags, the blurred background, profile fields, review labels, the avatar and both image
 * lists. A value of the wrong type for the kind throws ClassCastException at the cast.
 */
package com.tb.live.ui.fragment

import android.content.Intent
import android.graphics.Color

import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import coil.load
import coil.transform.CircleCropTransformation
import coil.result

import com.tb.live.R
import com.tb.live.ext.isFour
import com.tb.live.ext.isTwo
import com.tb.live.ext.isZero
import com.tb.live.ext.setReviewStatusIcon
import com.tb.live.ui.activity.MainActivity
import com.tb.live.utils.BlurTransformation
import com.tb.live.utils.setCompoundDrawable
import com.tb.live.viewmodel.NameState
import com.tb.live.viewmodel.NavigateHomeEvent
import com.tb.live.viewmodel.UiEventBase
import com.tb.live.viewmodel.UiState3

import kotlinx.coroutines.flow.FlowCollector

// kind 0 handles UI events, any other kind handles the UI state
class ReviewFragmentCollector(val fragment: ReviewFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val it = value
        when (kind) {
            0 -> {
                when (val state = it as UiEventBase) {
                    is NameState -> {
                        val nickename = state.nameStatus.nickename
                        // Status 1 hides the review badge. Only status 2 shows the edit icon and
                        // enables the name, so for status 0 both the badge and a disabled name
                        // remain.
                        fragment.binding.nameStatus.isGone = nickename.status == 1
                        fragment.binding.tvName.text = nickename.content
                        fragment.binding.nameStatus.setReviewStatusIcon(nickename.status)
                        fragment.binding.ivInfoEdit.isVisible = nickename.status == 2
                        fragment.binding.tvName.isEnabled = nickename.status == 2
                    }

                    NavigateHomeEvent -> {
                        val context = fragment.requireContext()
                        // CLEAR_TASK only takes effect together with NEW_TASK; the pair empties
                        // the current task, so Back cannot return to this screen.
                        fragment.startActivity(Intent(context, MainActivity::class.java).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    }
                }
            }
            else -> {
                val state = it as UiState3
                fragment.setProgressShowing(state.isLoading)
                fragment.binding.srl.isRefreshing = state.isRefresh
                val account = state.account
                val ivBg = fragment.binding.ivBg
                // Data of the last request attached to the background, to skip reloading the same avatar
                val imageRequest = ivBg.result?.request?.data

                // Skips reloading and re-blurring when the background already holds this avatar.
                // If nothing has loaded yet and reviewAvatar is null, both sides are null and no
                // load starts.
                if (imageRequest != account.reviewAvatar) {
                    val reviewAvatar = account.reviewAvatar
                    ivBg.load(reviewAvatar) {
                        transformations(
                            BlurTransformation(
                                fragment.requireContext(),
                                radius = 25f,
                                sampling = 2.5f
                            )
                        )
                    }
                }
                fragment.binding.tvAge.text = account.age.toString()
                fragment.binding.tvCountry.text = account.userCountry
                fragment.binding.tvId.text = fragment.getString(R.string.review_id_format, account.uid)
                val status = account.reviewStatus
                // There is no else branch, so a status matching none of these checks keeps
                // whatever label, colour and icon the previous state set.
                when {
                    status.isZero || status.isFour -> {
                        fragment.binding.tvPreviewStatus.text = fragment.getString(
                            if (status.isFour) R.string.text_waiting_review
                            else R.string.text_review
                        )
                        fragment.binding.tvPreviewStatus.setTextColor(Color.parseColor("#FFAD4C"))
                        fragment.binding.tvPreviewStatus.setCompoundDrawable(R.drawable.ic_in_review)
                    }

                    status.isTwo -> {
                        fragment.binding.tvPreviewStatus.text = fragment.getString(R.string.review_rejected)
                        fragment.binding.tvPreviewStatus.setTextColor(Color.parseColor("#FF1B1B"))
                        fragment.binding.tvPreviewStatus.setCompoundDrawable(R.mipmap.icon_review_rejected_label)
                    }
                }
                val avatar = state.avatar
                val ivAvatar = fragment.binding.ivAvatar
                ivAvatar.load(avatar?.file) {
                    placeholder(R.mipmap.default_avatar)
                    transformations(CircleCropTransformation())
                }
                // A missing avatar counts as status 0, and any status not matched below also falls
                // back to the in-review icon.
                val statusAvatar = avatar?.status ?: 0
                fragment.binding.ivAvatarStatus.setImageResource(when {
                    statusAvatar.isZero -> R.mipmap.icon_review_in
                    statusAvatar == 1 -> R.mipmap.icon_review_success
                    statusAvatar.isTwo -> R.mipmap.icon_review_failed
                    statusAvatar.isFour -> R.drawable.ic_review_pending
                    else -> R.mipmap.icon_review_in
                })
                val list = state.images
                fragment.photoAdapter.submitList(list)
                // size2 counts rejected-flagged entries across the whole list, placeholders
                // included, while size counts only real images. For example, 3 real images plus
                // one placeholder, with 1 flagged, gives "3/1" with the 1 in red.
                val size2 = list.count { it.status.isTwo }
                val size = list.count { it.isPlaceHolder.not() }
                if (size2 > 0) {
                    val builder =
                        size.toString() + "/<font color='#FF1B1B'>" + size2 + "</font>"
                    fragment.binding.tvPhotoCount.text = HtmlCompat.fromHtml(builder, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    // An empty list blanks the counter, while a list holding only placeholders
                    // shows "0".
                    fragment.binding.tvPhotoCount.text = if (list.isEmpty()) "" else size.toString()
                }

                val anchorList = state.anchor
                fragment.anchorAdapter.submitList(anchorList)
                val anchorSize = anchorList.count { it.isPlaceHolder.not() }
                fragment.binding.tvAnchorCount.text = if (anchorList.isEmpty()) "" else anchorSize.toString()
                // The anchor counter turns red when any anchor matches isTwo and grey otherwise.
                // The number itself follows the same empty and placeholder rules as the photo
                // count.
                val size3 = if (anchorList.isEmpty()) 0 else anchorList.count { it.status.isTwo }
                if (size3 > 0) {
                    fragment.binding.tvAnchorCount.setTextColor(Color.parseColor("#FF1B1B"))
                } else {
                    fragment.binding.tvAnchorCount.setTextColor(Color.parseColor("#8F8F8F"))
                }
            }
        }
    }
}
