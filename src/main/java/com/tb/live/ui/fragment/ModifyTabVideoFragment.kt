package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.View
import com.tb.live.adapter.MediaGroupAdapter
import com.tb.live.databinding.FragmentModifyTabVideoBinding
import kotlinx.coroutines.flow.flowOf

class ModifyTabVideoFragment : BaseViewBindingFragment<FragmentModifyTabVideoBinding>() {

    /**
     * Read at each tap, so it may be set after the adapter exists; null ignores taps.
     */
    var onItemClick: ((MediaGroup, Int) -> Unit)? = null
    /**
     * Same filter as the photo tab, offered as MediaType.VIDEO: only ApproveBean items whose
     * mediaStatus contains "MANUAL" reach the popup; otherwise no menu.
     */
    val adapter = MediaGroupAdapter({ item, position ->
        onItemClick?.invoke(item, position)
    }, onItemLongClick = { view, item ->
        val photoList = item.data.mapIndexedNotNull { index, any ->
            if (any is ApproveBean && any.mediaStatus.contains("MANUAL")) any else null
        }
        if (photoList.isEmpty()) return@MediaGroupAdapter
        baseActivity.initPopupMenu(
            view,
            tokenId = item.tokenId,
            mediaType = flowOf(MediaType.VIDEO),
            mediaList = photoList
        )
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.adapter = adapter
    }

}
