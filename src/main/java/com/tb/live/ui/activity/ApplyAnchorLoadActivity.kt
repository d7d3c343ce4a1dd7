/*
 * Reads an id and a step from the intent, shows the id as styled text, and wires three click
 * handlers: copy the id, go back, and continue with the step.
 */
package com.tb.live.ui.activity

import androidx.core.text.HtmlCompat
import com.tb.live.R
import com.tb.live.databinding.ActivityApplyAnchorBinding
import com.tb.live.ext.setSafeClick

//申请成为主播中间页
class ApplyAnchorLoadActivity : BindingActivity<ActivityApplyAnchorBinding>() {

    override fun initViews() {
        // If the extras are absent, the id falls back to 0 and the step to 5.
        val anchorId = intent.getIntExtra("anchor_id", 0)
        val step = intent.getIntExtra("step", 5)
        // The id is wrapped in font and bold tags inside the formatted string, so fromHtml renders
        // it coloured and bold; flag 0 is the legacy parsing mode.
        var idText = getString(
            R.string.your_id,
            "<font color='#316BF6'><b>$anchorId</b></font>"
        )
        binding.copyId.text = HtmlCompat.fromHtml(idText, 0)
        binding.copyId.setSafeClick(ApplyAnchorClickListener(this@ApplyAnchorLoadActivity, anchorId, 0))
        binding.back.setSafeClick(ActionHandler(this@ApplyAnchorLoadActivity, 2))
        binding.becomeAnchor.setSafeClick(ApplyAnchorClickListener(this@ApplyAnchorLoadActivity, step, 1))
    }

    companion object {
        const val defaultCode = 0
    }


}
