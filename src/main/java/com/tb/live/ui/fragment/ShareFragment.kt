package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.google.android.flexbox.FlexboxLayoutManager
import com.tb.live.adapter.MediaAdapter3
import com.tb.live.adapter.ShareMedia
import com.tb.live.adapter.TagAdapter
import com.tb.live.databinding.FragmentShareBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.utils.Logger
import com.tb.live.utils.getLogger
import com.tb.live.viewmodel.ShareViewModel

class ShareFragment : BaseViewBindingFragment<FragmentShareBinding>() {
    var shareText: String? = null
    private val logger: Logger = getLogger()
    /**
     * Shared with the host activity, so its other fragments see the same tags, URLs and share
     * state.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()
    private val tagAdapter = TagAdapter{ tag, checked ->
        if (!tag.isNullOrBlank()) {
            if (checked) {
                shareViewModel.minusTag(tag)
            } else {
                shareViewModel.addTag(tag)
            }
        }
    }

    private val shareLinkLazy by lazy {
        getShareLinkActivityResultLauncher { urls, _ ->
            if (!urls.isNullOrEmpty()) {
                shareViewModel.insertUrls(ArrayList(urls))
            }
        }
    }
    private val shareHeaderLazy by lazy { HeaderMediaAdapter(shareViewModel) }
    private val shareAdapter: MediaAdapter3 by lazy { getMedia3Adapter(shareLinkLazy, shareHeaderLazy) }

    fun showShareDelayedI() {
        // The click runs 500 ms later on the button's own message queue.
        binding.share.postDelayed({ binding.share.performClick() }, 500L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchWhenCreated {
            shareViewModel.state.collect { state ->
                if (state is ShareState.Share) {
                    showShareDelayedI()
                }
            }
        }

        binding.textInputEditText.doAfterTextChanged {
            // Keeps the latest text, or null if there is no editable text.
            shareText = it?.toString()
        }

        binding.recyclerView.addItemDecoration(ShareItemDecoration(this))
        binding.recyclerView.adapter = shareAdapter
        // The list starts with a single item before any URLs are added.
        shareAdapter.submitList(mutableListOf(ShareMedia(false, "", "", true)))

        binding.share.setSafeClick {
            shareViewModel.emitShareState(ShareState.Share)
        }

        // Flexbox wraps tags onto as many rows as they need.
        binding.rvTag.layoutManager = FlexboxLayoutManager(requireContext())
        binding.rvTag.adapter = tagAdapter
    }
}
