/*
 * Base row type for the task list; subclasses draw one CommonTask in bind.
 */
package app.task.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.bean.CommonTask

abstract class TaskViewHolder constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun bind(task: CommonTask)
}
