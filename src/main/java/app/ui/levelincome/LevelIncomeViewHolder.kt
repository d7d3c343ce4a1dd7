/*
 * Holds the inflated ItemLevelIncomeBinding so the adapter can reach the row's views. Rows are
 * built only through the parent-taking constructor.
 */
package app.ui.levelincome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.ItemLevelIncomeBinding

class LevelIncomeViewHolder private constructor(binding: ItemLevelIncomeBinding)
    : RecyclerView.ViewHolder(binding.root){

    val binding: ItemLevelIncomeBinding = binding


    /**
     * Passing false leaves attaching to RecyclerView, while the parent still supplies layout
     * params.
     */
    constructor(parent: ViewGroup):this(
        ItemLevelIncomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )


}
