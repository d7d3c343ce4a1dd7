/*
 * Pages of the home banner: each banner image fills its page with rounded corners, and a tap
 * reports that banner to itemClick. Banners are the same item when their ids match.
 */
package banneradapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.tb.live.ext.dpToPxFloat
import com.tb.live.http.v2.model.BannerBean

/**
 * Pages come from submitList, which diffs the new list against the old one with
 * BannerBeanDiffCallback; itemClick gets the banner a page currently shows.
 */
class BannerAdapter(
    val itemClick: (BannerBean) -> Unit
) : ListAdapter<BannerBean, BannerAdapter.BannerViewHolder>(BannerBeanDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context).apply {
            // FIT_XY stretches the image to the page's bounds without keeping its aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return BannerViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class BannerViewHolder(private val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        fun bind(item: BannerBean) {
            // The image is loaded by Coil with its corners rounded at 16dp converted to pixels.
            imageView.load(item.banner_img) {
                transformations(RoundedCornersTransformation(16.dpToPxFloat()))
            }
            // The listener is set again on every bind, so a recycled page reports the banner it
            // now shows, not an earlier one.
            imageView.setOnClickListener { itemClick(item) }
        }
    }

    class BannerBeanDiffCallback : DiffUtil.ItemCallback<BannerBean>() {
        /**
         * A banner with the same id counts as the same item, so changed fields refresh that page
         * instead of removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: BannerBean, newItem: BannerBean): Boolean =
            oldItem.banner_id == newItem.banner_id

        override fun areContentsTheSame(oldItem: BannerBean, newItem: BannerBean): Boolean =
            oldItem == newItem
    }
}
