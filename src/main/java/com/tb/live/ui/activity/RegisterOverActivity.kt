/*
 * Ends the registration flow by showing a completion message parsed from an HTML string resource
 * and wiring the enter button to a click listener.
 */
package com.tb.live.ui.activity

import androidx.core.text.HtmlCompat
import com.tb.live.R
import com.tb.live.databinding.ActivityRegisterOverBinding

class RegisterOverActivity : BindingActivity<ActivityRegisterOverBinding>() {

    override fun isApplyAnchorLoad(): Boolean = true

    override fun initViews() {
        binding.apply {
            val htmlContent = getString(R.string.register_over_message)
            // The resource holds markup, so it is parsed in legacy mode to turn its tags into
            // styled spans instead of showing them as literal text.
            finishExplanation.text = HtmlCompat.fromHtml(
                htmlContent,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            enter.setOnClickListener(ClickHandler(this@RegisterOverActivity, 6))
        }
    }
}
