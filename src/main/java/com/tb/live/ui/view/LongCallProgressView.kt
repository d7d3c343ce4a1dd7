/*
 * Shows a progress track of reward thresholds, where each pair holds a time value and a reward
 * amount. fillData stores the pairs and two callbacks, then builds one child row per pair in a
 * posted block. updateProgress relies on that stored list and does three things in order: it fires
 * the reward callbacks, moves the cursor along equal-width segments, and recolors the rows that
 * have been reached. The segment math assumes the times are in ascending order.
 */
package com.tb.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.tb.live.R
import com.tb.live.databinding.LongCallProgressChildBinding
import com.tb.live.databinding.ViewLongCallProgressBinding
import com.tb.live.ext.intDpToPx
import com.tb.live.ext.setVisibleOrInvisible

class LongCallProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the distance to the first threshold lying 1 to 30 ahead, together with that
     * threshold's reward.
     */
    private var after30GetCall:((Int, Int) -> Unit)? = null
    /**
     * Receives the reward of a threshold that the current value hits exactly.
     */
    private var currentGettingCall:((Int) -> Unit)? = null
    private val binding: ViewLongCallProgressBinding =
        ViewLongCallProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the last non-empty fillData input; row i of clGroup is paired with entry i by index.
     */
    private val dataResource = mutableListOf<Pair<Int,Int>>()
    /**
     * Acts only when current equals a threshold exactly, so values between thresholds leave the
     * colors unchanged. Rows whose threshold is at or below current get the check icon and white70
     * text; the other rows get the normal icon and white text.
     */
    private fun dispatchProgressBg(current:Int){
        //更新进度对应的颜色
        if (dataResource.isNotEmpty()){
            var target: Int? = null
            for (pair in dataResource) {
                if (pair.first == current){
                    target = pair.second
                    break
                }
            }
            if (target == null) return
            //更新当前进度及之前的颜色
            for (i in 0 until binding.clGroup.childCount){
                val child = binding.clGroup.getChildAt(i)

                if (dataResource[i].first <= current){
                    child.findViewById<TextView>(R.id.tvBounds)!!
                        .setTextColor(resources.getColor(R.color.white70))
                    child.findViewById<ImageView>(R.id.ivProgress)!!
                        .setImageResource(R.drawable.icon_long_call_progress_check)
                }else{
                    child.findViewById<TextView>(R.id.tvBounds)!!
                        .setTextColor(resources.getColor(R.color.colorWhite))
                    child.findViewById<ImageView>(R.id.ivProgress)!!
                        .setImageResource(R.drawable.icon_long_call_progress_normal)
                }
            }
        }
    }
    /**
     * Counts the whole segments already passed and adds the fraction of the segment that holds
     * current. For thresholds 60, 180 and 300 with current 120, subRatio is 1/3. Since 120 passes
     * 60, removedCount is 1. The value 120 then sits halfway through 60..180, which adds 1/6, so
     * the cursor bias is 0.5.
     */
    private fun dispatchProgressFront(current: Int){
        if (dataResource.isEmpty()) return
        val subRatio = 1.0f / dataResource.size
        var primaryRatio = 0.0f
        var removedCount = 0
        //先判出子进度条所在区域
        for ((index, pair) in dataResource.withIndex()) {
            val across = if (index == 0){
                0
            }else{
                dataResource[index - 1].first
            }
            val computeSum = pair.first
            if (current <= computeSum){
                primaryRatio = subRatio * getPercent(current,across,computeSum)
                break
            }
            removedCount++
        }
        val target = subRatio * removedCount + primaryRatio
        val constraintSet = ConstraintSet().apply { clone(binding.root) }
        constraintSet.setHorizontalBias(R.id.viewCursor,target)
        constraintSet.applyTo(binding.root)
    }
    /**
     * An exact hit wins over the look-ahead. With a threshold of 60, current 35 calls
     * after30GetCall with 25, current 29 calls nothing because 31 is out of range, and current 60
     * calls currentGettingCall. The look-ahead fires again on each update inside the window.
     */
    private fun dispatchRewardAnimation(current:Int){
        val currentData = dataResource.firstOrNull { it.first == current }?.second
        val futureData = dataResource.firstOrNull { 1 <= (it.first - current) && (it.first - current) < 31 }?.run { Pair(first - current,second) }
        if (currentData!=null){
            currentGettingCall?.invoke(currentData)
        }else if (futureData!=null){
            after30GetCall?.invoke(futureData.first,futureData.second)
        }
    }
    /**
     * Gives the linear position of current between min and max; for example, 120 in 60..180 gives
     * 0.5.
     */
    private fun getPercent(current: Int, min: Int, max: Int): Float {
        return (current - min) * 1.0f / (max - min)
    }

    /**
     * 数据填充
     * **/
    fun fillData(
        data: List<Pair<Int, Int>>,
        after30CallBack:(Int, Int) -> Unit,
        currentGetCallBack:(Int) -> Unit
    ) {
        // An empty list stops here and keeps the previous callbacks, data and rows.
        if (data.isEmpty()){
            setVisibleOrInvisible(false)
            return
        }
        this.after30GetCall = after30CallBack
        this.currentGettingCall = currentGetCallBack
        dataResource.clear()
        dataResource.addAll(data)
        // The rows are rebuilt in a posted block. Until it runs, dataResource already holds the
        // new list while clGroup still shows the old rows.
        binding.viewBg.post {
            binding.clGroup.removeAllViews()
            data.forEachIndexed { index, pair ->
                val inflate = LongCallProgressChildBinding.inflate(LayoutInflater.from(context), this, false)
                inflate.root.layoutParams = (inflate.root.layoutParams as LayoutParams).apply {
                    width = LayoutParams.MATCH_PARENT
                    height = LayoutParams.WRAP_CONTENT
                }
                val tvBounds = inflate.root.findViewById<TextView>(R.id.tvBounds)
                val tvTime = inflate.root.findViewById<TextView>(R.id.tvTime)
                //数据的显示，如果是分钟，则用分钟，如果是秒则用秒
                if (pair.first % 60 == 0){
                    tvTime!!.text = context.getString(R.string.long_call_progress_minutes_format,pair.first / 60)
                }else{
                    tvTime!!.text = context.getString(R.string.video_chat_seconds_format,pair.first)
                }
                tvBounds!!.text = context.getString(R.string.video_chat_reward_plus_format,pair.second)
                //设置位置偏移
                val constraintSet = ConstraintSet().apply { clone(inflate.root) }
                // The last row sits at the far end with bias 1, and its texts are pinned to the
                // parent's end with a 2 dp margin. Every other row puts its icon at the end of its
                // equal segment: for four pairs the biases are 0.25, 0.5 and 0.75.
                if (index == data.size - 1) {
                    constraintSet.setHorizontalBias(R.id.ivProgress, 1f)
                    constraintSet.clear(R.id.tvBounds, ConstraintSet.START)
                    constraintSet.clear(R.id.tvBounds, ConstraintSet.END)
                    constraintSet.connect(R.id.tvBounds, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.clear(R.id.tvTime, ConstraintSet.START)
                    constraintSet.clear(R.id.tvTime, ConstraintSet.END)
                    constraintSet.connect(R.id.tvTime, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                    constraintSet.setMargin(R.id.tvBounds,ConstraintSet.END,2.intDpToPx())
                    constraintSet.setMargin(R.id.tvTime,ConstraintSet.END,2.intDpToPx())
                } else {
                    constraintSet.setHorizontalBias(R.id.ivProgress, 1.0f / data.size * (index + 1))
                }
                constraintSet.applyTo(inflate.root)
                binding.clGroup.addView(inflate.root)
            }
        }
    }

    /**
     * 更新进度数据、进度颜色
     * **/
    fun updateProgress(current: Long) {
        try {
            // Values beyond the last threshold are ignored. On an empty list, last() throws, and
            // the catch below swallows that exception just as it swallows any error from the three
            // steps.
            if (current > dataResource.last().first) return
            val currentInt = current.toInt()
            //触发奖励对应动画
            dispatchRewardAnimation(currentInt)
            //根据时长更新进度条
            dispatchProgressFront(currentInt)
            //更新进度条颜色
            dispatchProgressBg(currentInt)
        }catch (e:Throwable){

        }
    }
}
