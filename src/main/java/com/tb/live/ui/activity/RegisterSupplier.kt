/*
 * Builds a different object for RegisterActivity depending on variant. Variant 0 opens a
 * single-image picker and yields Unit, 1 and 2 build tag adapters wired to RegisterCheckToggle, 3
 * returns the photo views and any other value the delete views.
 */
package com.tb.live.ui.activity

import com.tb.live.adapter.LanguageTagAdapter
import com.tb.live.adapter.TagListAdapter
import com.tb.live.ext.PictureSelectUtils
import com.tb.live.repo.LazyListHolder

class RegisterSupplier(private val activity: RegisterActivity, private val variant: Int) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> {
            PictureSelectUtils.pickSingleImage(activity, RegisterActivityClickHandler(activity,21))
            Unit
        }
        1 -> {
            // Clears the check state of every item in the shared list before the language adapter
            // is built on that same list.
            for (data in LazyListHolder.lazyList) {
                data.isChecked = false
            }
            LanguageTagAdapter(LazyListHolder.lazyList) { p, i -> RegisterCheckToggle(activity,1)(p as Int, i!!) }
        }
        2 -> @Suppress("UNCHECKED_CAST")
        TagListAdapter(activity.tagBeans as ArrayList<Any>) { p, i -> RegisterCheckToggle(activity,0)(p as Int, i!!) }
        3 -> listOf(activity.binding.photo1, activity.binding.photo2, activity.binding.photo3)

        else -> listOf(activity.binding.photo1Delete, activity.binding.photo2Delete, activity.binding.photo3Delete)
    }
}
