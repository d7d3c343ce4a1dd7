/*
 * Holds the inflated ItemLevelTipsBinding so the adapter can reach the row's views. Rows are built
 * only through the parent-taking constructor.
 */
package app.ui.levelincome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.ItemLevelTipsBinding

class LevelTipsViewHolder private constructor(binding: ItemLevelTipsBinding)
    : RecyclerView.ViewHolder(binding.root){

    val binding: ItemLevelTipsBinding = binding


    /**
     * Passing false leaves attaching to RecyclerView, while the parent still supplies layout
     * params.
     */
    constructor(parent: ViewGroup):this(
        ItemLevelTipsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )


}
