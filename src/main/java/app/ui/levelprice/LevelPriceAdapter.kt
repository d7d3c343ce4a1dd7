/*
 * Binds level-price items into LevelPriceViewHolder rows. Each row gets a level label with the
 * item's own background and colour, the price text, and a diamond icon shown only when the item
 * asks for it. The diff callback comes from the caller.
 */
package app.ui.levelprice

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.R
import com.tb.live.bean.price.LevelPriceItem

class LevelPriceAdapter(callBack: DiffUtil.ItemCallback<LevelPriceItem>) :
    ListAdapter<LevelPriceItem, RecyclerView.ViewHolder>(callBack) {

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder= LevelPriceViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LevelPriceViewHolder).binding.let{
            val item = getItem(position)
            it.level.text = item.levelTxt
            it.level.setBackgroundResource(item.levelTxtBg)
            it.level.setTextColor(item.levelTxtColor)

            it.price.text = item.priceTxt
            it.priceFl.setBackgroundResource(
                when(position){
                    0 -> R.drawable.bg_common_level_top_right_item
                    else -> {
                        if (position % 2 == 0) R.color.common_F6F8FC else R.color.common_white
                    }
                }
            )
            it.diamondIv.isVisible = item.showPriceIcon
        }
    }
}
