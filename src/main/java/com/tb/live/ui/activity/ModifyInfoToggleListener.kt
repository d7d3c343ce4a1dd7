/*
 * Toggles an item in the profile screen's selectable lists: type 0 flips a tag's isChecked and
 * adds or removes its name in selectedTags, any other type does the same for a language's code in
 * selectedLanguages.
 */
package com.tb.live.ui.activity

import com.tb.live.bean.LanguageBean
import com.tb.live.bean.StringBean

class ModifyInfoToggleListener(private val activity: ModifyInfoActivity, private val type: Int) : (Any?, Any?) -> Unit {

    override fun invoke(index: Any?, data: Any?) {
        (index as Int)
        // The bare cast above makes index usable as an Int for notifyItemChanged.
        when (type) {
            0 -> {
                (data as StringBean).run {
                    // The flag and the selection always change together, keeping the list on
                    // screen and the submitted set in step.
                    if (isChecked) {
                        isChecked = false
                        activity.tagAdapter.notifyItemChanged(index)
                        activity.selectedTags.remove(name)
                    } else {
                        isChecked = true
                        activity.tagAdapter.notifyItemChanged(index)
                        activity.selectedTags.add(name)
                    }
                }
            }
            else -> {
                (data as LanguageBean).run {
                    if (isChecked) {
                        isChecked = false
                        activity.languageAdapter.notifyItemChanged(index)
                        activity.selectedLanguages.remove(code)
                    } else {
                        isChecked = true
                        activity.languageAdapter.notifyItemChanged(index)
                        activity.selectedLanguages.add(code)
                    }
                }
            }
        }
    }
}
