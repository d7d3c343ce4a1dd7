/*
 * Shows a horizontally paged list of banner images and moves to the next page every three seconds
 * while attached to a window. setBanners hands the list to a ListAdapter, stores its size and
 * restarts the slide coroutine. Attaching restarts the coroutine from the stored size, and
 * detaching cancels it. A click on a page goes from the view holder through the adapter's lambda
 * to bannerClickCallback, which callers replace with setBannerClickCallback.
 */
package com.tb.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.tb.live.databinding.ViewBannerBinding
import com.tb.live.ext.dpToPxFloat
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.http.v2.model.BannerApiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var autoSlideJob: Job? = null
    private var bannerCount = 0
    /**
     * The Main dispatcher lets the slide loop touch the ViewPager directly, and SupervisorJob
     * keeps one failed child from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    var bannerClickCallback: (BannerApiModel) -> Unit = {}
        private set

    private val binding: ViewBannerBinding =
        ViewBannerBinding.inflate(LayoutInflater.from(context), this)


    /**
     * The lambda reads bannerClickCallback at click time, so a callback set after construction
     * still receives clicks.
     */
    private val adapter = BannerAdapter { bannerClickCallback(it) }

    init {
        // 空的页面转换器
        binding.vpBanner.setPageTransformer { _, _ -> }
        binding.vpBanner.adapter = adapter
    }




    private fun startAutoSlide(count: Int) {
        // Cancelling first means setBanners and onAttachedToWindow never leave two slide loops
        // running at once.
        autoSlideJob?.cancel()
        // With zero or one banner there is nothing to slide, so no loop starts and any earlier
        // loop stays cancelled.
        if (count <= 1) return
        autoSlideJob = safeLaunchInScope(scope) {
            delay(3000)
            while (true) {
                // On the last page it jumps back to page 0 without animation; on any other page it
                // animates one page forward. With 3 pages the sequence is 0, 1, 2, 0, and so on.
                if (binding.vpBanner.currentItem == adapter.itemCount - 1) {
                    binding.vpBanner.setCurrentItem(0,false)
                } else binding.vpBanner.setCurrentItem(binding.vpBanner.currentItem + 1)
                delay(3000)
            }
        }
    }
    fun setBannerClickCallback(callback: (BannerApiModel) -> Unit) {
        this.bannerClickCallback = callback
    }

    fun setBanners(banners: List<BannerApiModel>) {
        adapter.submitList(banners)
        bannerCount = banners.size
        // The size is taken from the new list at once, but the loop reads adapter.itemCount on
        // each tick, so it follows whatever the adapter currently holds.
        startAutoSlide(banners.size)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes sliding after the view is attached again, because onDetachedFromWindow cancels
        // the job.
        startAutoSlide(bannerCount)
    }

    override fun onDetachedFromWindow() {
        autoSlideJob?.cancel()
        autoSlideJob = null
        super.onDetachedFromWindow()
    }

    class BannerAdapter(
        val itemClick: (BannerApiModel) -> Unit
    ) : ListAdapter<BannerApiModel, BannerAdapter.NormalViewHolder>(BannerDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
            val imageView = ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            return NormalViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
             val item = getItem(position)

            holder.bind(item)
        }

        inner class NormalViewHolder(val imageView: ImageView) :
            RecyclerView.ViewHolder(imageView) {

            fun bind(item: BannerApiModel) {

                imageView.load(item.image) {
                    // Uses 16.dpToPxFloat() as the radius for all four corners.
                    transformations(RoundedCornersTransformation(16.dpToPxFloat(),16.dpToPxFloat(),16.dpToPxFloat(),16.dpToPxFloat()))
                }
                imageView.setOnClickListener {
                    itemClick(item)
                }
            }
        }
    }
    class BannerDiffCallback : DiffUtil.ItemCallback<BannerApiModel>() {
        /**
         * Two items count as the same banner when their type matches. Their content is then
         * compared by url and now to decide whether the page is bound again.
         */
        override fun areItemsTheSame(oldItem: BannerApiModel, newItem: BannerApiModel): Boolean =
            oldItem.type == newItem.type

        override fun areContentsTheSame(oldItem: BannerApiModel, newItem: BannerApiModel): Boolean =
            oldItem.url == newItem.url && oldItem.now == newItem.now
    }

}
