/*
 * Holds the inflated ItemLevelPriceBinding so the adapter can reach the row's views. Rows are
 * built only through the parent-taking constructor.
 */
package app.ui.levelprice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.ItemLevelPriceBinding

class LevelPriceViewHolder private constructor(binding: ItemLevelPriceBinding)
    : RecyclerView.ViewHolder(binding.root){

    val binding: ItemLevelPriceBinding = binding


    /**
     * Passing false leaves attaching to RecyclerView, while the parent still supplies layout
     * params.
     */
    constructor(parent: ViewGroup):this(
        ItemLevelPriceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )


}
