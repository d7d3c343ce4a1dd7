/*
 * Shows a message count and a rate taken from the fragment arguments, followed by rule lines whose
 * highlighted parts are wrapped in coloured font tags and rendered as HTML.
 */
package ui.message

import android.os.Bundle
import android.view.View
import com.tb.live.R
import com.tb.live.databinding.FragmentMessageRateBinding
import com.tb.live.ext.setHtmlText
import com.tb.live.ui.fragment.BaseFragmentV2

class MessageRateFragment : BaseFragmentV2<FragmentMessageRateBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 for a missing key, so the "0" fallback is used only when arguments is
        // null; a rate of 45 is shown as 45%.
        binding.messageCountTV.text = (arguments?.getInt("count")?.toString() ?: "0")
        binding.messageRateTV.text = ((arguments?.getInt("rate")?.toString() ?: "0") + "%")

        binding.rule1TV.setHtmlText(getString(R.string.message_rate_rule_1, "<font color='#0066FF'>" + getString(R.string.two_minutes) + "</font>"))
        binding.rule3TV.setHtmlText(getString(R.string.message_rate_rule_3, "<font color='#0066FF'>" + getString(R.string.reward) + "</font>",
                "<font color='#0066FF'>24:00 UTC+0</font>"))
        binding.rule4TV.setHtmlText(getString(R.string.message_rate_rule_4, "<font color='#0066FF'>30</font>"))


    }
}
