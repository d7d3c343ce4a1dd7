/*
 * Matches level-price rows for the ListAdapter's diff. Both checks use the same equals test, so an
 * edited row is replaced rather than updated in place.
 */
package app.ui.levelprice

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.price.LevelPriceItem

class LevelPriceDiffCallback : DiffUtil.ItemCallback<LevelPriceItem>() {

    override fun areItemsTheSame(oldItem: LevelPriceItem, newItem: LevelPriceItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LevelPriceItem, newItem: LevelPriceItem): Boolean {
        return oldItem == newItem
    }

}
