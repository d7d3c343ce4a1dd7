/*
 * Matches tip rows for the ListAdapter's diff. Both checks use the same equals test, so an edited
 * tip is replaced rather than updated in place.
 */
package app.ui.levelincome

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.level.LevelTipsItem

class LevelTipsDiffCallback : DiffUtil.ItemCallback<LevelTipsItem>(){

    override fun areItemsTheSame(oldItem: LevelTipsItem, newItem: LevelTipsItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LevelTipsItem, newItem: LevelTipsItem): Boolean {
        return oldItem == newItem
    }

}
