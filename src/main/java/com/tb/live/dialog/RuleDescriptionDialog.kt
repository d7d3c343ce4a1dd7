/*
 * Shows a full-screen rule explanation whose title and single ViewPager2 page depend on tabType. A
 * tabType of 1 gives the response-rate fragment, fed with counts and rate from checkMessage; any
 * other value gives the effective-interaction fragment. A PageChangeForwarder is registered in
 * onCreate and unregistered in dismiss, and updateIndicator checks one of two indicators for the
 * selected page. Both buttons close the dialog through RuleDialogClickHandler.
 */
package com.tb.live.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tb.live.R
import com.tb.live.bean.CheckMessageRate
import com.tb.live.databinding.DialogRuleDescriptionBinding
import com.tb.live.ext.setSafeClick
import ui.message.MessageEffectiveFragment
import ui.message.MessageRateFragment

class RuleDescriptionDialog(
    val activity: FragmentActivity,
    val tabType: Int,
    val checkMessage: CheckMessageRate,
    rules: List<String>
) : BaseBindingDialog<DialogRuleDescriptionBinding>(activity, DialogRuleDescriptionBinding::inflate) {
    override fun dismiss() {
        // Unregistering before super.dismiss stops the pager from keeping a reference to the
        // forwarder, and through it this dialog, after the dialog closes.
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeListener)
        super.dismiss()
    }

    val pageChangeListener = PageChangeForwarder(this)


    /**
     * Only 0 and 1 check an indicator; any other index leaves both unchecked.
     */
    fun updateIndicator(selected: Int) {
        binding.indicator1.isChecked = selected == 0
        binding.indicator2.isChecked = selected == 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.apply {
            setBackgroundDrawable(ColorDrawable())
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        binding.closeBtn.setSafeClick(RuleDialogClickHandler(this, 0))
        binding.gotItBtn.setSafeClick(RuleDialogClickHandler(this, 1))

        binding.titleTV.setText(
            if (tabType == 1) R.string.message_response_rate else R.string.effective_message_interaction
        )

        val messageValue = checkMessage.run {
            // If reading rate fails, it falls back to 0, so the fragment still receives a rate
            // argument.
            runCatching { rate }.getOrDefault(0)
        }

        val fragment: Fragment = if (tabType == 1) {
                val counts = checkMessage.counts
                MessageRateFragment().apply {
                    arguments = Bundle().apply {
                        putInt("count", counts)
                        putInt("rate", messageValue)
                    }
                }

        } else MessageEffectiveFragment()

        binding.viewPager2.adapter = TabFragmentAdapter(listOf(fragment), activity, 1)

        binding.viewPager2.registerOnPageChangeCallback(pageChangeListener)
        updateIndicator(0)
    }
}
