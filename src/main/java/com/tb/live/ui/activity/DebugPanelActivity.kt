/*
 * Fills a debug screen with fixed version and build-type text and with the IM client's connection
 * status at the moment initViews runs. The back and upload-log buttons share one listener class,
 * told apart by 0 and 1.
 */
package com.tb.live.ui.activity

import com.tb.live.databinding.ActivityDebugBinding
import io.rong.imlib.RongIMClient

class DebugPanelActivity : BindingActivity<ActivityDebugBinding>() {

    override fun initViews() {
        binding.ivBack.setOnClickListener(DebugPanelClickListener(this, 0))

        binding.tvVersion.text = "Version: %s (%s)".format("1.0.3.3", 10033)
        binding.tvBuildType.text = "Build Type: %s".format("release")

        binding.btUploadLog.setOnClickListener(DebugPanelClickListener(this, 1))

        // The status is read once, so this label does not change if the connection status changes
        // later.
        binding.tvImStatus.text = "IM Status: %s".format(RongIMClient.getInstance().currentConnectionStatus)
    }
}
