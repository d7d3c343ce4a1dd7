/*
 * Hosts a ViewPager2 of work-data fragments with two tab labels: a top-star page at index 0 when
 * enabled, and a daily page after it. The first refresh call builds the shared fragments list and
 * attaches the adapter. Later calls insert or remove the top-star page. The adapter and the page
 * callback both read that list, and the callback restyles the tabs.
 */
package com.tb.live.ui.view.profile

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tb.live.R
import com.tb.live.databinding.ViewProfileWorkGroupBinding
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ui.fragment.workdata.DailyFragment
import com.tb.live.ui.fragment.workdata.TopStarFragment
import com.tb.live.utils.setCompoundDrawable

class ProfileWorkDateGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Owner for FragmentStateAdapter, set by the first refresh call; that call must come before
     * the adapter lazy is read, or the lateinit access throws.
     */
    private lateinit var rootFragment: Fragment
    private val dailyFragment by lazy { DailyFragment() }
    private val topStarFragment by lazy { TopStarFragment() }
    /**
     * Pages in display order: either daily alone, or top star at index 0 followed by daily.
     */
    private val fragments = mutableListOf<Fragment>()
    private val binding =
        ViewProfileWorkGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Tabs map to fixed indices 0 and 1, and swiping is off, so pages change only through the tabs
     * or refresh.
     */
    init {
        binding.tvTopStar.setSafeClick {
            binding.vp2.setCurrentItem(0, true)
        }
        binding.tvDaily.setSafeClick {
            binding.vp2.setCurrentItem(1, true)
        }
        binding.vp2.isUserInputEnabled = false
    }

    private val adapter by lazy {
        object : FragmentStateAdapter(rootFragment) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

            /**
             * Ids come from each fragment instance's hash, so the daily page keeps its id when top
             * star is inserted or removed at index 0; position ids would shift.
             */
            override fun getItemId(position: Int): Long {
                return fragments[position].hashCode().toLong()
            }

            /**
             * Lets the adapter see which ids are gone after a removal, so it drops their
             * fragments.
             */
            override fun containsItem(itemId: Long): Boolean {
                return fragments.any { it.hashCode().toLong() == itemId }
            }
        }
    }

    private val callback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With only the daily page the tab row is hidden, so restyling is skipped.
                if (fragments.size > 1) {
                    setItemStyle(position)
                }
            }
        }
    }

    /**
     * Index 0 selects the top-star tab, and any other index selects the daily tab.
     */
    private fun setItemStyle(index: Int) {
        binding.tvTopStar.setTextColor(if (index == 0) "#E853B1".toColorInt() else "#9090B2".toColorInt())
        binding.tvDaily.setTextColor(if (index == 0) "#9090B2".toColorInt() else Color.BLACK)
        val selected = ContextCompat.getDrawable(context, R.drawable.icon_top_star)
        val un = ContextCompat.getDrawable(context, R.drawable.icon_top_star_un)
        binding.tvTopStar.setCompoundDrawable(
            if (index == 0) selected else un
        )
        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_button_work_data_selected)
        binding.tvTopStar.background = if (index == 0) drawable else null
        binding.tvDaily.background = if (index == 1) drawable else null
    }

    fun refresh(isTopStar: Boolean, fragment: Fragment) {
        // First call: isTopStar false gives [daily], true gives [topStar, daily]; rootFragment is
        // taken only here.
        if (fragments.isEmpty()) {
            if (isTopStar)
                fragments.add(topStarFragment)
            fragments.add(dailyFragment)
            this.rootFragment = fragment
            binding.vp2.adapter = adapter
            binding.vp2.registerOnPageChangeCallback(callback)
        } else {
            // Later calls change nothing when the flag already matches the list.
            if (isTopStar && !fragments.contains(topStarFragment)) {
                fragments.add(0, topStarFragment)
                adapter.notifyItemInserted(0)
                // Posted so the switch runs after the pager applies the insertion; after a
                // removal, index 0 is daily.
                post {
                    binding.vp2.setCurrentItem(0, true)
                }
            } else if (!isTopStar && fragments.contains(topStarFragment)) {
                val index = fragments.indexOf(topStarFragment)
                fragments.removeAt(index)
                adapter.notifyItemRemoved(index)
                post {
                    binding.vp2.setCurrentItem(0, true)
                }
            }
        }
        binding.llWorkGroup.setVisibleOrGone(isTopStar)
    }

    /**
     * Each factory returns a new fragment, separate from the lazy instances this view holds.
     */
    companion object {
        /** The daily work-data page (the dailyFragment lazy). */
        @JvmStatic
        fun createDailyFragment() = DailyFragment()

        /** The top-star work-data page (the topStarFragment lazy). */
        @JvmStatic
        fun createTopStarFragment() = TopStarFragment()
    }
}
