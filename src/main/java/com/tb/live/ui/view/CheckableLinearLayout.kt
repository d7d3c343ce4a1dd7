/*
 * Gives a LinearLayoutCompat the same Checkable behaviour as the image view. The flag is kept in
 * mChecked, and when it is true state_checked is added to this layout's own drawable state, for
 * example to drive a background selector.
 */
package com.tb.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.LinearLayoutCompat

class CheckableLinearLayout(context: Context, attr: AttributeSet) : LinearLayoutCompat(context, attr), Checkable {
    companion object {
        /** STATE_CHECKED  */
        val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
    }

    /** 是否选中  */
    private var mChecked = false

    /** 判断是否被选中  */
    override fun isChecked(): Boolean {
        return mChecked
    }


    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The +1 leaves room for the merged checked state.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }


      /** 给状态量赋值  */
    override fun setChecked(checked: Boolean) {
        if (mChecked != checked) {
            mChecked = checked
            refreshDrawableState() }
    }

    override fun toggle() {
        // Goes through setChecked, so the drawable state is refreshed.
        isChecked = !mChecked
    }
}
