/*
 * Runs a report screen where the user picks photos into a grid and submits text about a user.
 * uploadReport keeps the chosen media that have a real path and uploads them if there are any.
 * attachReport then sends the uid, the text and, if present, the first upload's resource key to
 * the report API, and closes the screen on the main thread. selectedMedia is shared with the
 * picker callback, while receiverUid and photoAdapter come lazily from FeedBackValueProvider on
 * first use.
 */
package com.tb.live.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.R
import com.tb.live.adapter.PhotoAdapter
import com.tb.live.databinding.ActivityFeedBackBinding
import com.tb.live.ext.showResToast
import com.tb.live.repo.MediaUploadUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedBackActivity : BindingActivity<ActivityFeedBackBinding>() {

    val receiverUid: Int by lazy {
        FeedBackValueProvider(this, 0)() as Int
    }

    /**
     * Starts with one empty LocalMedia. ActivityCallback counts this entry in its size check,
     * while the filter in uploadReport keeps only entries whose realPath is non-empty.
     */
    val selectedMedia: ArrayList<LocalMedia> = arrayListOf(LocalMedia())
    val photoAdapter: PhotoAdapter by lazy { FeedBackValueProvider(this, 1)() as PhotoAdapter }

    override fun initViews() {
        binding.feedBackPhoto.apply {
            setHasFixedSize(true)
            // Four columns with spacing 8 and edge spacing enabled, matching the GridLayoutManager
            // span of 4 below.
            addItemDecoration(GridSpacingItemDecoration(4, 8, true))
            setLayoutManager(GridLayoutManager(this@FeedBackActivity, 4))
            adapter = photoAdapter
        }

        binding.feedBack.setOnClickListener(FeedBackClickListener(this, 1))
        binding.feedBackBtn.setOnClickListener(FeedBackClickListener(this, 0))
    }

    internal suspend fun uploadReport(content: String) {
        try {
            val medias = selectedMedia.filter {
                !it.realPath.isNullOrEmpty()
            }

            setLoadingVisible(true)

            if (medias.isNotEmpty()) {
                MediaUploadUtil.uploadMedia(medias, false) {
                    // Only the first upload result's resource_key is sent, even when several
                    // photos were uploaded; an empty result list sends the report without an
                    // attachment.
                    attachReport(if (it.isEmpty()) null else (it.first() as com.tb.live.entity.UploadMediaResultBody).resource_key, content)
                }
            } else {
                attachReport(null, content)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            showResToast(R.string.report_failed)
            setLoadingVisible(false)
        }
    }

    private suspend fun attachReport(attachKey: String?, content: String) {
        val params = HashMap<String, String>()
        params["r_uid"] = receiverUid.toString()
        params["content"] = content

        if (!attachKey.isNullOrEmpty()) {
            params["attach_key"] = attachKey
        }

        // The request runs on the caller's dispatcher; only the UI updates after it are moved to
        // Main.
        com.tb.live.repo.mediaReviewApi.submitReport(params)

        withContext(Dispatchers.Main) {
            setLoadingVisible(false)

            showResToast(R.string.report_success)
            finish()
        }
    }

    companion object {
        /** Opens the report screen about the user with this uid. */
        @JvmStatic
        fun start(activity: android.app.Activity, uid: Int) = session.SessionHolder.openFeedback(activity, uid)
    }

    /** A report that failed before uploadReport could handle it: hide the loading view and tell the user. */
    internal fun uploadReportError() {
        setLoadingVisible(false)
        showResToast(R.string.report_failed)
    }
}
