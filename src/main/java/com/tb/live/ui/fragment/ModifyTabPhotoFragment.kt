package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.View
import com.tb.live.adapter.MediaGroupAdapter
import com.tb.live.databinding.FragmentModifyTabPhotoBinding
import app.task.ui.ActionHandler
import com.tb.live.bean.MediaBean

class ModifyTabPhotoFragment : BaseFragmentV2<FragmentModifyTabPhotoBinding>() {

    /**
     * Read at each tap, so it may be set after the adapter exists; null ignores taps.
     */
    var onItemClick: ((String, MediaBean) -> Any?)? = null
    /**
     * A media tap reports its group's level and the media; a tap on the level title shows that
     * level's sample rules (ActionHandler kind 20).
     */
    val adapter = MediaGroupAdapter({ _, level, media ->
        onItemClick?.invoke(level, media)
    }, { group ->
        ActionHandler(this, 20).invoke(group.level)
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.adapter = adapter
    }

}
