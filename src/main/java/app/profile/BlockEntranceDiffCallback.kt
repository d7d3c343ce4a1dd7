/*
 * Lets DiffUtil match entrance tiles by title resource id and treat them as unchanged when their
 * toString() strings are equal, so a field that toString leaves out is not compared.
 */
package app.profile

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.profile.ProfileBlockEntranceItem

class BlockEntranceDiffCallback : DiffUtil.ItemCallback<ProfileBlockEntranceItem>() {
    override fun areItemsTheSame(
        oldItem: ProfileBlockEntranceItem, newItem: ProfileBlockEntranceItem
    ): Boolean {
        return oldItem.titleResId == newItem.titleResId
    }

    override fun areContentsTheSame(
        oldItem: ProfileBlockEntranceItem, newItem: ProfileBlockEntranceItem
    ): Boolean {
        return oldItem.toString() == newItem.toString()
    }
}
