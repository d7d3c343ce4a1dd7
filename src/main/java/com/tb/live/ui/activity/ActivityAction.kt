/*
 * Function object that dispatches on kind: 0 opens the image picker for a RegisterActivity and
 * returns Unit, while any other kind forwards value to ShareDetailLongClickListener for a
 * ShareDetailActivity.
 */
package com.tb.live.ui.activity

import com.tb.live.ext.PictureSelectUtils

class ActivityAction<A : MVVMActivity<*, *>>(
    val activity: A,
    val value: Int,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The cast throws if kind does not match the activity's actual type.
                val register = activity as RegisterActivity
                PictureSelectUtils.pickImages(
                    register,
                    value,
                    RegisterActivityClickHandler(register, 20)
                )
                Unit
            }

            else -> {
                val comment = activity as ShareDetailActivity
                ShareDetailLongClickListener.forwardFeedback(comment, value)
            }
        }
    }
}
