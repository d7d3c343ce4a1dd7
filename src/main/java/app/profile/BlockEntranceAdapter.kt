/*
 * Binds profile entrance tiles. Background, image, title and description come from each item, and
 * an optional icon shows only when the item has one. Taps go through ProfileClickListener kind 1
 * to clickCallback.
 */
package app.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import base.BaseBindingAdapter
import com.tb.live.R
import com.tb.live.bean.profile.ProfileBlockEntranceItem
import com.tb.live.databinding.ItemProfileBlockEntranceBinding
import com.tb.live.ext.setSafeClick
import functions.UnaryFunction

class BlockEntranceAdapter(
    callback: DiffUtil.ItemCallback<ProfileBlockEntranceItem>,
) : BaseBindingAdapter<ItemProfileBlockEntranceBinding, ProfileBlockEntranceItem>(callback) {

    /**
     * While this is null, taps are ignored.
     */
    var clickCallback: UnaryFunction? = null

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemProfileBlockEntranceBinding {
        return ItemProfileBlockEntranceBinding.inflate(layoutInflater, parent, false)
    }

    public override fun bind(
        item: ProfileBlockEntranceItem,
        binding: ItemProfileBlockEntranceBinding,
    ) {
        binding.bg.setImageResource(item.bgResId)
        binding.img.setImageResource(item.imgResId)
        binding.titleTv.setText(item.titleResId)
        binding.descriptionTv.text = item.description
        // A null descriptionIconResId hides the icon with GONE, so it takes no space; otherwise
        // the image is set and then the icon is made visible. Both branches set visibility, so a
        // recycled row does not keep the previous item's icon state.
        binding.descriptionIconTv.visibility = item.descriptionIconResId?.let { icon ->
            binding.descriptionIconTv.setImageResource(icon)
            View.VISIBLE
        } ?: View.GONE
        // The invite tile uses 11sp description text and all others use 12sp; setting the size in
        // both cases keeps a recycled row from carrying over the smaller size.
        binding.descriptionTv.textSize = if (item.titleResId == R.string.invite) {
            11f
        } else {
            12f
        }
        binding.root.setSafeClick(ProfileClickListener(1, this, item))
    }
}
