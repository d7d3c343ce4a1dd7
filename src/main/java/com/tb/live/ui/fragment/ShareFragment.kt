/*
 * Runs the share screen: the share state held by the activity's ShareViewModel drives the flexbox
 * tag list, each text edit is copied into shareText, and the media list starts with one ShareMedia
 * item. Share clicks go through ShareActionCallback with code 1, and tag clicks go through it with
 * code 0.
 */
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

class ShareFragment : BaseFragmentV2<FragmentShareBinding>() {
    var shareText: String? = null
    val logger: Logger = getLogger()
    /**
     * Scoped to the host activity, so other fragments of that activity see the same share state.
     */
    val shareViewModel: ShareViewModel by activityViewModels()
    private val tagAdapter = TagAdapter { ShareActionCallback(this, 0).invoke(it) }

    /** The media chooser dialog (ShareComponentFactory 1), built on first use. */
    val shareHeaderLazy = lazy(ShareComponentFactory(this, 1))
    /**
     * Built on first access, which happens in onViewCreated; the cast throws if the factory
     * returns another type.
     */
    val shareAdapter: MediaAdapter3 by lazy { ShareComponentFactory(this, 2).invoke() as MediaAdapter3 }

    /**
     * Fires the share button's click handler, set in onViewCreated, after 500 ms.
     */
    fun showShareDelayed() {
        binding.share.postDelayed({ binding.share.performClick() }, 500L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchWhenCreated {
            // The tag strip follows the tags in the share state.
            shareViewModel.state.collect { state -> tagAdapter.submitList(state.tags) }
        }

        binding.textInputEditText.doAfterTextChanged {
            shareText = it?.toString()
        }

        binding.recyclerView.addItemDecoration(GridSpacingDecoration(this))
        binding.recyclerView.adapter = shareAdapter
        shareAdapter.submitList(mutableListOf(ShareMedia(false, "", "", true)))

        binding.share.setSafeClick(ShareActionCallback(this, 1))

        binding.rvTag.layoutManager = FlexboxLayoutManager(requireContext())
        binding.rvTag.adapter = tagAdapter
    }
}
