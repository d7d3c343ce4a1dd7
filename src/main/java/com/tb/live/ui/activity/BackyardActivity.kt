/*
 * Shows two tab pages in a ViewPager2 linked to a TabLayout, and keeps a notice entry updated from
 * the local Room table "share". Titles and fragments are built as parallel lists, so index i in
 * each list belongs to the same tab. Room re-runs an unread-count query whenever the table
 * changes, and each new count goes to the collector with index 1 while the lifecycle allows.
 */
package com.tb.live.ui.activity

import androidx.recyclerview.widget.RecyclerView
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.google.android.material.tabs.TabLayoutMediator
import com.tb.live.R
import com.tb.live.databinding.ActivityBackyardBinding
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.ShareNoticeQueryCallable
import com.tb.live.ext.launchOnLifecycle
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.fragment.BaseFragmentV2
import com.tb.live.ui.fragment.MarkFragment
import com.tb.live.ui.fragment.PiazzaFragment

class BackyardActivity : BindingActivity<ActivityBackyardBinding>() {
    override fun initViews() {
        binding.back.setSafeClick(BackyardClickListener(this@BackyardActivity, 0))
        // This order must match the fragment list below, because the adapter and the title
        // provider both index into this list.
        val title = arrayListOf(
                getString(R.string.piazza),
                getString(R.string.mark)
            )
        val list = arrayListOf<BaseFragmentV2<*>>(
                    PiazzaFragment(),
                    MarkFragment()
                )
        binding.viewPager.apply {
            // RecyclerView.HORIZONTAL and ViewPager2's horizontal orientation are both 0, so this
            // gives sideways paging.
            orientation = RecyclerView.HORIZONTAL
            adapter = FragmentTabAdapter(
                        this@BackyardActivity,
                        title,
                        list,
                        0
                    )
        }
        // attach() must run after the adapter is set, because the mediator builds its tabs from
        // the adapter and refuses a pager without one.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabTitleProvider(0, title)).attach()
        binding.storyCreate.setSafeClick(BackyardClickListener(this@BackyardActivity, 1))
        binding.storyNotice.setSafeClick(BackyardClickListener(this@BackyardActivity, 2))
        launchOnLifecycle {
            //收集投稿提醒
            val dao = AppDatabaseHelper.getShareDao()
            // The query takes no bind arguments, hence 0. It counts rows whose isRead is 0, that
            // is, unread ones.
            val query = RoomSQLiteQuery.acquire("SELECT count(id) FROM share WHERE isRead = 0", 0)
            // Room invalidates the "share" table on writes and then re-runs the callable. The
            // false flag means the query is not wrapped in a transaction.
            CoroutinesRoom.createFlow(dao.database, false, arrayOf("share"), ShareNoticeQueryCallable(dao, query, 1))
                .collect(ActivityStateFlowCollector(this@BackyardActivity, 1))
        }

    }

    companion object {
        const val defaultCode = 0
    }
}
