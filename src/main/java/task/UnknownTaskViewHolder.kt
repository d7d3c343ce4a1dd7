/*
 * The task list's row for a task type this version does not know: it shows its placeholder layout
 * and binds nothing.
 */
package task

import android.view.View
import app.task.ui.TaskViewHolder
import com.tb.live.bean.CommonTask

class UnknownTaskViewHolder(itemView: View) : TaskViewHolder(itemView) {
    override fun bind(task: CommonTask) {
    }
}
