/*
 * Binds each level-income item to a row made by LevelIncomeViewHolder, copying its texts, colours
 * and icon flags into the views. The diff callback comes from the caller. Stripes and the
 * first-row privilege style depend on the adapter position, not on the item.
 */
package app.ui.levelincome

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.R
import com.tb.live.bean.level.LevelIncomeItem

class LevelIncomeAdapter(callBack: DiffUtil.ItemCallback<LevelIncomeItem>) :
    ListAdapter<LevelIncomeItem, RecyclerView.ViewHolder>(callBack) {

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder= LevelIncomeViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LevelIncomeViewHolder).binding.let{
            val item = getItem(position)

            it.level.text = item.levelTxt
            it.level.setBackgroundResource(item.levelTxtBg)
            it.level.setTextColor(item.levelTxtColor)

            it.earningNum.text = item.weekDiamondEarningTxt
            // The earning and income cells alternate opposite shades. At position 2 the earning
            // cell is F6F8FC and the income cell white; at position 3 this is reversed.
            it.weekDiamondEarning.setBackgroundResource(
                if (position % 2 == 0) R.color.common_F6F8FC else R.color.common_white
            )
            it.earningIv.isVisible = item.showWeekDiamondEarningIcon

            it.estimatedIncome.text = item.estimatedIncomeTxt
            it.estimatedIncome.setBackgroundResource(
                if (position % 2 == 0) R.color.common_white else R.color.common_F6F8FC
            )

            it.privilegesTxt.text = item.privilegesTxt
            // The first row and empty text stay level, and every other row tilts its privilege
            // text by -25 degrees.
            it.privilegesTxt.rotation = if (position == 0 || item.privilegesTxt.isEmpty()) 0f else -25f
            it.privilegesIv.isVisible = position==0
            // Only position 0 gets the top-right corner drawable and shows the privilege icon.
            it.privilegesFl.setBackgroundResource(
                if (position == 0) R.drawable.bg_common_level_top_right_item else R.color.common_white
            )
        }


    }
}
