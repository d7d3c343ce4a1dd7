/*
 * Builds one callback for ModifyBasicFragment whose behaviour is fixed by the branch number given
 * at construction. Branch 1 passes its argument on to onMediaSelected and returns that result.
 * Branch 0 and every other branch ignore the argument, check whether a field is focusable and what
 * its counter text starts with, then may show a toast.
 */
package com.tb.live.ui.fragment

import com.tb.live.R
import com.tb.live.ext.showFragmentResToast

class BasicInfoClickHandler(private val fragment: ModifyBasicFragment, private val branch: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when(branch){
            0 -> {
                val binding = fragment.binding
                // A field that is not focusable gets the waiting-review tip, and the counter check
                // is then skipped, so only one toast shows.
                if (!binding.infoIntroduce.isFocusable) {
                    showFragmentResToast(
                        fragment,
                        R.string.common_name_wait_review_tip,
                        0
                    )
                } else if (binding.infoCount.text.startsWith("0")) {
                    showFragmentResToast(
                        fragment,
                        R.string.common_nickname_limit_tip,
                        0
                    )
                }
            }
            1 -> {
                // A non-list argument throws ClassCastException here, but the element types are
                // not checked at this point.
                @Suppress("UNCHECKED_CAST")
                val list = p as MutableList<String?>
                return fragment.onMediaSelected(list)
            }
            else -> {
                // Any branch other than 0 and 1 runs the branch 0 checks against infoName and
                // nameCount instead.
                val binding = fragment.binding
                if (!binding.infoName.isFocusable) {
                    showFragmentResToast(
                        fragment,
                        R.string.common_name_wait_review_tip,
                        0
                    )
                } else if (binding.nameCount.text.startsWith("0")) {
                    showFragmentResToast(
                        fragment,
                        R.string.common_nickname_limit_tip,
                        0
                    )
                }
            }
        }
        // Branch 0 and the default branch always reach this line, so only branch 1 returns a
        // different value.
        return Unit
    }
}
