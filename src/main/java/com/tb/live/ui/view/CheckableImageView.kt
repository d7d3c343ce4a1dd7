/*
 * Implements Checkable on an image view. setChecked and toggle store the flag and ask for the
 * drawable state to be rebuilt, and onCreateDrawableState then adds state_checked to that state.
 */
package com.tb.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

/**
 * 支持选中状态的 ImageView，选中时在 drawable 状态中加入 android:state_checked，
 * 以匹配 src 资源选择器中的 android:state_checked 状态。
 */
class CheckableImageView(context: Context, attr: AttributeSet) : AppCompatImageView(context, attr), Checkable {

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

    /** 给状态量赋值  */
    override fun setChecked(checked: Boolean) {
        // Refreshing only on a real change avoids rebuilding the drawable state when the same
        // value is set again.
        if (mChecked != checked) {
            mChecked = checked
            refreshDrawableState()
        }
    }

    /** 反转状态  */
    override fun toggle() {
        // Assigning isChecked goes through setChecked, so the drawable state is refreshed.
        isChecked = !mChecked
    }


    /**
     * 选中时将 CHECKED_STATE_SET 合并到 drawable 状态中
     */

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates has room for state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

}
