/*
 * Shows a fixed animated image and two rule lines. Their numbers, 3 and 2, are wrapped in coloured
 * font tags, put into formatted string resources and rendered as HTML.
 */
package ui.message

import android.os.Bundle
import android.view.View
import com.tb.live.R
import com.tb.live.databinding.FragmentMessageEffectiveBinding
import com.tb.live.ext.loadImageRes
import com.tb.live.ext.setHtmlText
import com.tb.live.ui.fragment.BaseFragmentV2

class MessageEffectiveFragment : BaseFragmentV2<FragmentMessageEffectiveBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gifIV.loadImageRes(R.drawable.message_effective)

        binding.rule1TV.setHtmlText(getString(R.string.message_effective_rule_1, "<font color='#0066FF'>3</font>"))
        binding.rule2TV.setHtmlText(getString(R.string.message_effective_rule_2, "<font color='#0066FF'>2</font>"))
    }
}
