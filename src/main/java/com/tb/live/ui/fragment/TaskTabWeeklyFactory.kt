/*
 * Supplies TaskTabWeeklyFragment's pieces by kind: 0 builds its TaskAdapter, and anything else
 * reloads the view model.
 */
package com.tb.live.ui.fragment

import com.tb.live.adapter.TaskAdapter

class TaskTabWeeklyFactory(
    private val owner: TaskTabWeeklyFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> TaskAdapter(owner.adapterCallback)
        else -> {
            owner.viewModel.load()
            Unit
        }
    }
}
