/*
 * Shows the user's weekly level status and a table of income per level, fed by the view model's
 * state flow. initViews lays out the screen, attaches the adapter, starts collecting state and
 * only then requests the week data. Each state toggles the loading view, and any non-null week
 * data goes to showWeekData, which fills the level info view and submits a header row plus one row
 * per level partition. The activity registers with CallBoostManager for onRefresh callbacks and
 * unregisters in onDestroy.
 */
package com.tb.live.ui.activity

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.levelincome.LevelIncomeAdapter
import com.tb.live.R
import com.tb.live.bean.WeekData
import com.tb.live.bean.level.LevelIncomeItem
import com.tb.live.databinding.ActivityLevelBinding
import com.tb.live.ext.applyCoinRatio
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.statusBarHeight
import com.tb.live.utils.ActivityManager
import com.tb.live.utils.BoostResult
import com.tb.live.utils.CallBoostManager
import com.tb.live.viewmodel.LevelViewModel
import kotlinx.coroutines.flow.collectLatest

class LevelActivity : MVVMActivity<ActivityLevelBinding, LevelViewModel>(), BoostResult {

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Built on first access, which is the assignment to levelRv in initViews.
     */
    private val adapter by lazy {
        LevelIncomeAdapter(app.ui.levelincome.LevelIncomeDiffCallback())
    }

    override fun initViews() {
        setupWindowInsets(true, true)

        // Posted to the root view, so the runnable runs later on the main thread rather than
        // during initViews.
        binding.root.post(ActivityActionRunnable(this, 0))

        // Push the title bar below the status bar
        val titleBar = binding.titleBar
        // The cast requires the title bar's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException.
        val params = titleBar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = titleBar.statusBarHeight()
        // Assigning the params back makes the new top margin take effect in layout.
        titleBar.layoutParams = params

        binding.back.setSafeClick(ActivityClickHandler(this, 8))

        binding.levelRv.adapter=adapter
        launchWhenCreated {
            // collectLatest cancels unfinished work for an older state when a new one arrives; a
            // state with null weekData changes only the loading view and leaves the last table in
            // place.
            viewModel.stateFlow.collectLatest {
                setLoadingVisible(it.isLoading)
                it.weekData?.let { data ->
                    showWeekData(data)
                }
            }
        }

        // Called after collection is set up, so the state flow is already being observed when the
        // fetch starts.
        viewModel.fetchWeekData()

        CallBoostManager.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in initViews, so the destroyed activity stops receiving
        // onRefresh.
        CallBoostManager.unregister(this)
    }

    override fun onRefresh(duration: String, boost: Float) {
        binding.levelInfo.refreshBoost( duration, boost )
    }

    fun showWeekData(weekData: WeekData?){
        // A null argument leaves every view unchanged.
        if(weekData == null) return

        // Header strings come from ActivityManager.currentActivity and fall back to empty text
        // when it is null.
        binding.levelInfo.apply {
            updateLevel(weekData.nowLevel)

            // For example, nowLevel 3 shows next level 4. The top level is taken from the last
            // partition, so an empty levelPartition throws NoSuchElementException.
            updateNextLevel(weekData.nowLevel +1, weekData.levelPartition.last().newLevel )

            updateEarnedMoney(weekData.weeklyIncome)

            updateNextLevelMoney(weekData.nextLevelDistance)

            updateProgress(weekData)

            // Header row followed by one row per level
            adapter.submitList(listOf(
                LevelIncomeItem(
                    levelTxt = ActivityManager.currentActivity?.getString(R.string.common_level)?:"",
                    levelTxtBg = R.drawable.bg_common_level_top_left_item,
                    levelTxtColor = R.color.common_9090B2,
                    weekDiamondEarningTxt = ActivityManager.currentActivity?.getString(R.string.common_weeks_diamond_earning)?:"",
                    showWeekDiamondEarningIcon = false,
                    estimatedIncomeTxt = ActivityManager.currentActivity?.getString(R.string.common_estimated_income)?:"",
                    privilegesTxt = ActivityManager.currentActivity?.getString(R.string.common_privileges)?:""
                )
            ) + weekData.levelPartition.toList().map { add->
                LevelIncomeItem(
                    levelTxt = "Lv ${add.newLevel}",
                    levelTxtBg = when(add.newLevel){
                        // Levels are grouped in pairs, apart from the 0 to 2 group; anything above
                        // 10 reuses the 9 and 10 style.
                        0,1,2-> R.color.common_EFEEEE
                        3,4-> R.color.common_EAF9F0
                        5,6-> R.drawable.shape_level_56
                        7,8-> R.drawable.shape_level_78
                        9,10-> R.drawable.shape_level_910
                        else-> R.drawable.shape_level_910
                    },
                    levelTxtColor = when(add.newLevel){
                        0,1,2-> R.color.common_9090B2
                        3,4-> R.color.common_8CE476
                        5,6-> R.color.common_0A8FFF
                        7,8-> R.color.common_FF683E
                        9,10-> R.color.common_0F03EB
                        else-> R.color.common_0F03EB
                    },
                    weekDiamondEarningTxt = applyCoinRatio(add.leastWeekIncome).toString(),
                    showWeekDiamondEarningIcon = true,
                    estimatedIncomeTxt = ActivityManager.currentActivity?.getString(R.string.common_per_week_format,
                        when (add.newLevel) {
                            // Levels above 9 show the 25000+ label. Without a current activity,
                            // the fallback below rebuilds the same label with a fixed " / week"
                            // suffix.
                            0, 1, 2 -> "$5-$50"
                            3 -> "$80"
                            4 -> "$150"
                            5 -> "$300"
                            6 -> "$500"
                            7 -> "$1000"
                            8 -> "$3000"
                            9 -> "$8000"
                            else -> "$25000+"
                        }

                    )?:((when (add.newLevel) {
                        0, 1, 2 -> "$5-$50"
                        3 -> "$80"
                        4 -> "$150"
                        5 -> "$300"
                        6 -> "$500"
                        7 -> "$1000"
                        8 -> "$3000"
                        9 -> "$8000"
                        else -> "$25000+"
                    }).toString()+ " / week"),
                    privilegesTxt = if(add.newLevel == 6){
                        ActivityManager.currentActivity?.getString(R.string.common_coming_soon)?:""
                    }else{
                        ""
                    }
                )

            })
        }
    }
}
