/*
 * Base RecyclerView holder for task rows: each subclass fills its views from one CommonTask in
 * bind.
 */
package app.task.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.bean.CommonTask

abstract class BaseTaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: CommonTask)
}
