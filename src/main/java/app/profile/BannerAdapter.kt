/*
 * Shows banner models in a RecyclerView list: each row inflates its binding, loads the banner
 * image with rounded corners, and sends row clicks through ProfileClickListener kind 0, which
 * hands the item to clickCallback. Row identity and change checks come from the DiffUtil callback
 * passed in, such as BannerDiffCallback.
 */
package app.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import base.BaseBindingAdapter
import coil.load
import coil.transform.RoundedCornersTransformation
import com.tb.live.databinding.ItemProfileActvityBannerBinding
import com.tb.live.ext.dp
import com.tb.live.ext.setSafeClick
import com.tb.live.http.v2.model.BannerApiModel
import functions.UnaryFunction

class BannerAdapter(callback: DiffUtil.ItemCallback<BannerApiModel>) :
    BaseBindingAdapter<ItemProfileActvityBannerBinding, BannerApiModel>(callback) {
    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup
    ): ItemProfileActvityBannerBinding {
        return ItemProfileActvityBannerBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Set by the owner; while it is null, banner taps do nothing.
     */
    var clickCallback: UnaryFunction? = null

    public override fun bind(
        item: BannerApiModel, binding: ItemProfileActvityBannerBinding
    ) {
        binding.img.load(item.image) {
            transformations(
                RoundedCornersTransformation(
                    16.dp.toFloat()
                )
            )
        }
        // Each bind creates a new listener that holds the current item, so a recycled row reports
        // the banner it shows now.
        binding.root.setSafeClick(ProfileClickListener(0, this, item))
    }
}
