package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.View
import com.tb.live.adapter.MediaGroupAdapter
import com.tb.live.databinding.FragmentModifyTabPhotoBinding
import kotlinx.coroutines.flow.flowOf

class ModifyTabPhotoFragment : BaseViewBindingFragment<FragmentModifyTabPhotoBinding>() {

    /**
     * Read at each tap, so it may be set after the adapter exists; null ignores taps.
     */
    var onItemClick: ((MediaGroup, Int) -> Unit)? = null
    /**
     * Long-press opens the popup only for ApproveBean items whose mediaStatus contains "MANUAL",
     * offered as MediaType.IMAGE; a group with no such item gets no menu.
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
            mediaType = flowOf(MediaType.IMAGE),
            mediaList = photoList
        )
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.adapter = adapter
    }

}
