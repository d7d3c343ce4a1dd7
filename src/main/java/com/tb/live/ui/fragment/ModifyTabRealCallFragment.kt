/*
 * Hooks three views of the real-call tab up to the fragment's callback through
 * RealCallClickListener, giving each a kind number that picks which callback method fires; while
 * callback is null the taps do nothing.
 */
package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.View
import com.tb.live.databinding.FragmentModifyTabRealCallBinding
import com.tb.live.ext.AppUtils

class ModifyTabRealCallFragment : BaseFragmentV2<FragmentModifyTabRealCallBinding>() {
    var callback: RealCallTabCallbacks? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.setSafeClick(
            binding.realCallTitle,
            RealCallClickListener(this, 0)
        )
        AppUtils.setSafeClick(binding.ivAdd, RealCallClickListener(this, 1))
        AppUtils.setSafeClick(binding.videoCover, RealCallClickListener(this, 2))
    }

}
