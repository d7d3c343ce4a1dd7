/*
 * Stand-in for com.aitsuki.swipe.SwipeMenuRecyclerView (aitsuki's SwipeRecyclerView, not served):
 * the RecyclerView that holds SwipeLayout rows; a plain RecyclerView here.
 */
package com.aitsuki.swipe

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SwipeMenuRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
