/*
 * Tells DiffUtil that two banners are the same row when their type matches, and that the row is
 * unchanged when both url and now match.
 */
package app.profile

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.http.v2.model.BannerApiModel

class BannerDiffCallback : DiffUtil.ItemCallback<BannerApiModel>() {
    override fun areItemsTheSame(oldItem: BannerApiModel, newItem: BannerApiModel): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: BannerApiModel, newItem: BannerApiModel): Boolean {
        return oldItem.url == newItem.url && oldItem.now == newItem.now
    }
}
