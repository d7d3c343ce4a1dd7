/*
 * Toggles the checked state of one chip in a ModifyBasicFragment list and keeps the fragment's
 * selection collection in step with it. Kind 0 handles preset tags, where StringBean names go into
 * selectedTags through tagAdapter. Any other kind handles languages, where LanguageBean codes go
 * into selectedLanguages through languageAdapter. Each call flips the item's isChecked flag,
 * redraws that row, then adds or removes the key.
 */
package com.tb.live.ui.fragment

import com.tb.live.adapter.LanguageTagAdapter
import com.tb.live.adapter.TagListAdapter
import com.tb.live.bean.LanguageBean
import com.tb.live.bean.StringBean

class CheckToggleAction(
    private val owner: ModifyBasicFragment,
    private val kind: Int
) : (Any?, Any?) -> Any {
    /**
     * Returns Unit in both branches. The position cast throws ClassCastException if the adapter
     * passes anything but an Int.
     */
    override fun invoke(position: Any?, item: Any?): Any {
        val index = position as Int
        return when (kind) {
            0 -> {
                val itemData = item as StringBean
                val isCurSelected = itemData.isChecked
                val selectedTags = owner.selectedTags
                if (isCurSelected) {
                    // The flag is changed before notifyItemChanged so the rebound row already
                    // shows the new state.
                    itemData.isChecked = false
                    (owner.tagAdapter as TagListAdapter).notifyItemChanged(index)
                    selectedTags.remove(itemData.name)
                } else {
                    itemData.isChecked = true
                    (owner.tagAdapter as TagListAdapter).notifyItemChanged(index)
                    selectedTags.add(itemData.name)
                }
                Unit
            }

            else -> {
                val itemData = item as LanguageBean
                val isCurSelected = itemData.isChecked
                val selectedLanguages = owner.selectedLanguages
                if (isCurSelected) {
                    itemData.isChecked = false
                    (owner.languageAdapter as LanguageTagAdapter).notifyItemChanged(index)
                    // Languages are tracked by code, not by display name, unlike tags.
                    selectedLanguages.remove(itemData.code)
                } else {
                    itemData.isChecked = true
                    (owner.languageAdapter as LanguageTagAdapter).notifyItemChanged(index)
                    selectedLanguages.add(itemData.code)
                }
                Unit
            }
        }
    }
}
