/*
 * Shows each tip as a text with an icon, binding LevelTipsItem fields into LevelTipsViewHolder
 * views. The diff callback comes from the caller.
 */
package app.ui.levelincome

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.bean.level.LevelTipsItem

class LevelTipsAdapter(callBack: DiffUtil.ItemCallback<LevelTipsItem>) : ListAdapter<LevelTipsItem, RecyclerView.ViewHolder>(callBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LevelTipsViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LevelTipsViewHolder).binding.let{
            val item = getItem(position)
            it.txt.text = item.text
            it.icon.setImageResource(item.iconResId)
        }
    }
}
