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
        // Throws if the extra is missing or not numeric; because it is lazy, the failure happens
        // on first access.
        intent.getStringExtra(REPORT_UID)!!.toInt()
    }

    /**
     * The empty placeholder has no realPath, so uploadReport filters it out before uploading.
     */
    val selectedMedia: ArrayList<LocalMedia> = arrayListOf(LocalMedia())
    val photoAdapter: PhotoAdapter by lazy { PhotoAdapter(this, selectedMedia) }

    override fun setupViews() {
        binding.feedBackPhoto.apply {
            setHasFixedSize(true)
            addItemDecoration(GridSpacingItemDecoration(4, 8, true))
            setLayoutManager(GridLayoutManager(this@FeedBackActivity, 4))
            adapter = photoAdapter
        }

        binding.feedBack.setOnClickListener(FeedBackClickListener(this, 1))
        binding.feedBackBtn.setOnClickListener(FeedBackClickListener(this, 0))
    }

    private suspend fun uploadReport(content: String) {
        try {
            val medias = selectedMedia.filter {
                !it.realPath.isNullOrEmpty()
            }

            toggleLoadingView(true)

            if (medias.isNotEmpty()) {
                MediaUploadUtil.uploadMedia(medias, false) {
                    // Only the first uploaded key is attached; an empty result sends the report
                    // with no attachment.
                    attachReport(if (it.isEmpty()) null else it.first().resource_key, content)
                }
            } else {
                attachReport(null, content)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            showResToast(R.string.report_failed)
            toggleLoadingView(false)
        }
    }

    private suspend fun attachReport(attachKey: String?, content: String) {
        val params = HashMap<String, String>()
        params["r_uid"] = receiverUid.toString()
        params["content"] = content

        if (!attachKey.isNullOrEmpty()) {
            params["attach_key"] = attachKey
        }

        A.e().submitReport(params)

        // submitReport runs on the caller's dispatcher, so the loading view, toast and finish are
        // switched to Main.
        withContext(Dispatchers.Main) {
            toggleLoadingView(false)

            showResToast(R.string.report_success)
            finish()
        }
    }

}
