/*
 * Supplies, when invoked, the tag adapter for a ModifyInfoActivity, picked by type.
 */
package com.tb.live.ui.activity

import com.tb.live.adapter.LanguageTagAdapter
import com.tb.live.adapter.TagListAdapter
import com.tb.live.repo.LazyListHolder

class AdapterProvider(
    private val activity: ModifyInfoActivity,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            // Type 0 pairs the shared lazy list with listener mode 1; any other type lists
            // tagBeans with mode 0.
            0 -> LanguageTagAdapter(LazyListHolder.lazyList, ModifyInfoToggleListener(activity, 1))
            else -> @Suppress("UNCHECKED_CAST") TagListAdapter(activity.tagBeans as ArrayList<Any>, ModifyInfoToggleListener(activity, 0))
        }
    }
}
