/*
 * Shows the user's traffic level screen and a table of the conditions needed for another level.
 * initViews starts collecting the view model's state before asking it to fetch data, so the first
 * result is not missed. Each state with data repaints the level theme, marks points up to the
 * current level as unlocked, sizes the progress line and renders the next level's conditions. The
 * latest data is kept in levelData so that taps on the B, A, S and SS points can re-render the
 * table for that level without another fetch.
 */
package com.tb.live.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.tb.live.R
import com.tb.live.bean.TrafficLevelData
import com.tb.live.bean.TrafficLevelProgress
import com.tb.live.databinding.ActivityTrafficLevelBinding
import com.tb.live.ext.StatusBarHeights
import com.tb.live.ext.formatCount
import com.tb.live.ext.intDpToPx
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.utils.TrafficLevelUiHelper
import com.tb.live.viewmodel.TrafficLevelViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Gets its binding and view model from MVVMActivity and builds all of its UI in initViews.
 */
class TrafficLevelActivity : MVVMActivity<ActivityTrafficLevelBinding, TrafficLevelViewModel>() {

    /**
     * Holds the most recent non-null data from the state flow; it stays null until the first load
     * finishes, so point taps before then do nothing.
     */
    private var levelData: TrafficLevelData? = null

    override fun initViews() {
        setupWindowInsets(true, true)
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Pushes the title bar below the status bar; the params are assigned back on the next
            // line so that the new margin is applied.
            topMargin = StatusBarHeights.getActivityStatusBarHeight(this@TrafficLevelActivity)
            binding.titleBar.layoutParams = this
        }

        binding.back.setSafeClick { finish() }
        initLevelPointClicks()

        launchWhenCreated {
            // Every emitted state repaints the screen, and the content is hidden while isLoading
            // is true.
            viewModel.state.collectLatest { state ->
                setLoadingVisible(state.isLoading)
                if (state.isLoading) {
                    loadingBinding.root.setBackgroundColor(Color.TRANSPARENT)
                }
                if (state.isLoading) {
                    binding.ntContent.setVisibleOrGone(false)
                } else {
                    binding.ntContent.setVisibleOrGone(true)
                }
                state.data?.let { data ->
                    levelData = data
                    // A null or blank level from the server is treated as "C".
                    val currentLevel = data.currentLevel?.ifBlank { null } ?: "C"
                    val ui = TrafficLevelUiHelper.resolveUiInfo(currentLevel)
                    binding.root.setBackgroundColor(getColor(ui.backgroundColorRes))
                    binding.levelBadge.setImageResource(ui.badgeRes)
                    binding.tvLevel.text = getString(R.string.traffic_level_level_format, ui.level)
                    binding.tvLevel.setTextColor(getColor(ui.themeColorRes))
                    binding.tvExposure.text = "(${ui.exposureText})"
                    binding.tvExposure.setTextColor(getColor(ui.themeColorRes))
                    val levelOrder = listOf("C", "B", "A", "S", "SS")
                    // The index is 0 to 4 for a known level; an unknown level such as "X" gives
                    // -1, which falls back to DEFAULT_INDEX, so only C shows as unlocked.
                    val completedIndex = levelOrder.indexOf(currentLevel).takeIf { idx -> idx >= 0 }
                        ?: DEFAULT_INDEX
                    val labels = listOf(binding.tvC, binding.tvB, binding.tvA, binding.tvS, binding.tvSS)
                    val icons = listOf(binding.pointC, binding.pointB, binding.pointA, binding.pointS, binding.pointSS)
                    // Points at or below the current index get the unlock icon and the others the
                    // lock icon; for "A" (index 2), C, B and A unlock while S and SS lock and
                    // their labels dim to 0.45.
                    icons.forEachIndexed { index, icon ->
                        icon.setImageResource(
                            if (index <= completedIndex) R.drawable.traffic_level_unlock
                            else R.drawable.traffic_level_lock
                        )
                    }
                    labels.forEachIndexed { index, label ->
                        label.alpha = if (index <= completedIndex) 1f else 0.45f
                    }
                    // Posted so that the points are laid out and their x and width are real before
                    // they are measured.
                    binding.progressLineDone.post {
                        val pointViews = listOf(
                            binding.pointC, binding.pointB, binding.pointA, binding.pointS, binding.pointSS
                        )
                        // Because completedIndex is always in 0..4, the null fallback is not
                        // reached here.
                        val targetPoint = pointViews.getOrElse<AppCompatImageView?>(completedIndex) { null }
                        if (targetPoint != null) {
                            val start = pointViews.firstOrNull() ?: return@post
                            val end = targetPoint
                            val startX = start.x + start.width / 2f
                            val endX = end.x + end.width / 2f
                            // The line runs from the centre of point C to the centre of the
                            // current point; for level C both centres match, so its width is 0.
                            val trackWidth = (endX - startX).coerceAtLeast(0f)
                            binding.progressLineDone.updateLayoutParams<ViewGroup.LayoutParams> {
                                width = trackWidth.toInt()
                            }
                            binding.progressLineDone.visibility = View.VISIBLE
                        }
                    }

                    // Show the requirements of the next level; from S upwards show SS.
                    val displayProgress = when (currentLevel) {
                        "SS" -> data.levelProgress.firstOrNull { it.level == "SS" }
                        "S" -> data.levelProgress.firstOrNull { it.level == "SS" }
                        "A" -> data.levelProgress.firstOrNull { it.level == "S" }
                        "B" -> data.levelProgress.firstOrNull { it.level == "A" }
                        "C" -> data.levelProgress.firstOrNull { it.level == "B" }
                        else -> data.levelProgress.firstOrNull()
                    }
                    // If levelProgress has no entry for the chosen level, the pointer and the
                    // condition table are left as they were.
                    displayProgress?.let { progress ->
                        highlightPoint(progress.level)
                        renderProgress(progress)
                    }
                }
            }
        }
        // Called after the collector is launched so that the loaded state reaches it.
        viewModel.fetchTrafficLevelData()
    }

    private fun initLevelPointClicks() {
        // Point C gets no click handler, so only B, A, S and SS can switch the table; the icon and
        // its label share each handler.
        listOf<View>(binding.pointB, binding.tvB).setSafeClick { onLevelPointClick("B") }
        listOf<View>(binding.pointA, binding.tvA).setSafeClick { onLevelPointClick("A") }
        listOf<View>(binding.pointS, binding.tvS).setSafeClick { onLevelPointClick("S") }
        listOf<View>(binding.pointSS, binding.tvSS).setSafeClick { onLevelPointClick("SS") }
    }

    internal fun onLevelPointClick(level: String) {
        // Compares the normalized level of each entry with the tapped level; with no match or no
        // data yet, the tap is ignored.
        levelData?.levelProgress?.firstOrNull { TrafficLevelUiHelper.normalizeLevel(it.level) == level }?.let { progress ->
            highlightPoint(level)
            renderProgress(progress)
        }
    }

    private fun renderProgress(progress: TrafficLevelProgress) {
        // Clears the previous rows so that switching levels does not stack tables.
        binding.rowsContainer.removeAllViews()
        val conditions = progress.conditions
        // With "ANY", meeting one condition is enough, so rows are joined by an "or" line;
        // otherwise they are split by a horizontal border.
        val isConditionMatchAny = progress.matchType == "ANY"
        // Integer division truncates, so a longCallTimes of 150 gives 2 mins in the long-call
        // text.
        val longCallMinutes = progress.longCallTimes / 60

        conditions.forEachIndexed { index, condition ->
            val isLast = index == conditions.lastIndex
            // The last row never gets an "or" line or a bottom border.
            val showOrDivider = isConditionMatchAny && !isLast
            val row = ConstraintLayout(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            val conditionText = TextView(this, null, 0, R.style.Theme_Live_TextView).apply {
                id = View.generateViewId()
                // Known keys get a built sentence with target and unit; any other key shows the
                // condition's name as given.
                text = when (condition.key) {
                    "back_user_call_ratio" ->
                        "Earn≥${condition.targetValue}${condition.unit} from old friends callers"
                    "daily_calls" -> "Daily calls≥${condition.targetValue}"
                    "avg_call_time" -> "Daily avg call time≥${condition.targetValue} ${condition.unit}"
                    "long_call_nums" ->
                        "Get≥${condition.targetValue} ${condition.unit}(over $longCallMinutes mins)"
                    else -> condition.name
                }
                setTextColor(getColor(R.color.traffic_level_text_secondary))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setPadding(intDpToPx(12),intDpToPx(8),intDpToPx(14),intDpToPx(8))
                width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            }
            val divider = View(this).apply {
                id = View.generateViewId()
                setBackgroundColor(getColor(R.color.traffic_level_table_border))
            }
            val valueRow = LinearLayout(this).apply {
                id = View.generateViewId()
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                setPadding(intDpToPx(2),intDpToPx(8),intDpToPx(2),intDpToPx(8))
            }

            val valueText = TextView(this, null, 0, R.style.Theme_Live_TextView).apply {
                // An achieved condition shows "Done"; otherwise the old-friends ratio shows repeat
                // and total diamonds, and every other key shows its current value.
                text = if (condition.achieved) "Done"
                else if (condition.key == "back_user_call_ratio") {
                    "💎${condition.repeatIncomeDiamonds.formatCount()}/${condition.totalIncomeDiamonds.formatCount()}"
                } else {
                    condition.currentValue.toString()
                }
                setTextColor(
                    getColor(
                        if (condition.achieved) R.color.theme_color
                        else R.color.traffic_level_text_secondary
                    )
                )
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTypeface(
                    typeface,
                    if (condition.achieved) Typeface.BOLD else Typeface.NORMAL
                )
            }
            // The done icon is shown on every row and is faded to 0.35 when the condition is not
            // yet achieved.
            val doneIcon = ImageView(this).apply {
                setImageResource(R.drawable.traffic_level_task_done)
                alpha = if (condition.achieved) 1f else 0.35f
            }
            val bottomDivider = View(this).apply {
                id = View.generateViewId()
                setBackgroundColor(getColor(R.color.traffic_level_table_border))
            }
            val orText = TextView(this, null, 0, R.style.Theme_Live_TextView).apply {
                id = View.generateViewId()
                text = "or"
                setTextColor(getColor(R.color.theme_color))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                width =android.view.ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                setPadding(intDpToPx(12),
                    intDpToPx(2),
                    intDpToPx(12),
                    intDpToPx(2))
            }

            valueRow.addView(valueText, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
            valueRow.addView(
                doneIcon,
                LinearLayout.LayoutParams(intDpToPx(15), intDpToPx(15))
                    .apply { marginStart = intDpToPx(6) }
            )

            // The condition text fills the left column up to the vertical divider; its bottom
            // hangs on the "or" text, the bottom border, or the parent on the last row.
            row.addView(conditionText, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = divider.id
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                if (showOrDivider) {
                    bottomToTop = orText.id
                } else if (isLast) {
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                } else {
                    bottomToTop = bottomDivider.id
                }
            })
            // The 1dp vertical divider sits 67% of the way across and runs from the condition's
            // top to the bottom of the "or" text when that is shown, so the column line continues
            // through it.
            row.addView(divider, ConstraintLayout.LayoutParams(intDpToPx(1), 0).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                horizontalBias = 0.67f
                topToTop = conditionText.id
                bottomToBottom = if (showOrDivider) orText.id else conditionText.id
            })
            // The value cell fills the space right of the divider and is held above the bottom
            // border when one exists.
            row.addView(valueRow, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToEnd = divider.id
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                if (!showOrDivider && !isLast) {
                    bottomToTop = bottomDivider.id
                }
            })
            // The "or" text sits only under the left column; a plain row instead gets a full-width
            // 1dp border under its condition text.
            if (showOrDivider) {
                row.addView(orText, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = divider.id
                    topToBottom = conditionText.id
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                })
            } else if (!isLast) {
                row.addView(bottomDivider, ConstraintLayout.LayoutParams(0, intDpToPx(1)).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = conditionText.id
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                })
            }
            binding.rowsContainer.addView(row)
        }
    }

    private fun highlightPoint(level: String) {
        // Any other level, including "C", points at point C.
        val target = when (level) {
            "B" -> binding.pointB
            "A" -> binding.pointA
            "S" -> binding.pointS
            "SS" -> binding.pointSS
            else -> binding.pointC
        }
        // Posted so that the triangle and the target are measured; the margin centres the triangle
        // on the target, e.g. a target at x 100 with width 20 and a triangle of width 10 gives
        // 105.
        binding.triangle.post {
            binding.triangle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart =
                    (target.x + target.width / 2f - binding.triangle.width / 2f).toInt()
            }
        }
    }

    /**
     * Shortcut to the dp extension so that the row-building code can call intDpToPx(n) directly.
     */
    private fun intDpToPx(dp: Int) = dp.intDpToPx()

    companion object {
        // Index of level C, used when the current level is not in the level order.
        const val DEFAULT_INDEX = 0
    }
}
