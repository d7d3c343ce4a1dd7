/*
 * Routes clicks by kind: 0 cancels and 1 saves on a ModifyBasicFragment, and anything else fires a
 * CenterTagAdapter's item callback.
 */
package com.tb.live.ui.fragment

import android.view.View
import com.tb.live.adapter.CenterTagAdapter

class FragmentClickListener(
    private val owner: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (owner as ModifyBasicFragment).onCancelClick()
            1 -> (owner as ModifyBasicFragment).onSaveClick()
            else -> (owner as CenterTagAdapter).itemClickCallback?.invoke()
        }
    }

}
