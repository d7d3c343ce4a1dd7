/*
 * Matches level-income rows for the ListAdapter's diff. Both checks use the same equals test, so
 * an edited row is replaced rather than updated in place.
 */
package app.ui.levelincome

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.level.LevelIncomeItem

class LevelIncomeDiffCallback : DiffUtil.ItemCallback<LevelIncomeItem>(){

    override fun areItemsTheSame(oldItem: LevelIncomeItem, newItem: LevelIncomeItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LevelIncomeItem, newItem: LevelIncomeItem): Boolean {
        return oldItem == newItem
    }

}
