/*
 * Toggles the checked state of a tapped item in one of two register-screen lists, chosen by kind:
 * 0 means the tag list, any other value the language list. Each tap flips isChecked, redraws that
 * one row, and removes or adds the item's name or code in the matching activity collection.
 */
package com.tb.live.ui.activity

import com.tb.live.bean.LanguageBean
import com.tb.live.bean.StringBean

class RegisterCheckToggle(
    private val activity: RegisterActivity,
    private val kind: Int,
) : Function2<Int, Any, Unit> {
    override fun invoke(position: Int, item: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the list passes a different item type.
                item as StringBean
                if (item.isChecked) {
                    item.isChecked = false
                    activity.tagAdapter.notifyItemChanged(position)
                    activity.emptyTagList.remove(item.name)
                } else {
                    item.isChecked = true
                    activity.tagAdapter.notifyItemChanged(position)
                    activity.emptyTagList.add(item.name)
                }
            }

            else -> {
                item as LanguageBean
                if (item.isChecked) {
                    item.isChecked = false
                    activity.languageAdapter.notifyItemChanged(position)
                    activity.pendingItems.remove(item.code)
                } else {
                    item.isChecked = true
                    activity.languageAdapter.notifyItemChanged(position)
                    activity.pendingItems.add(item.code)
                }
            }
        }
    }
}
