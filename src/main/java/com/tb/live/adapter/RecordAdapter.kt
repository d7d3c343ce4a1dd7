/*
 * Shows paged call records in a RecyclerView. Each row is inflated by RecordViewHolder and filled
 * in onBindViewHolder, which picks one of four layouts from res_status: a finished call with date,
 * total income and a breakdown of base, long-call and boost parts; a declined call; a missed call;
 * or a bare date. req_role then picks the direction icon. The row and its message button pass the
 * record to the two callbacks given to the constructor. Because holders are reused, each branch
 * sets visibility and text color again instead of relying on the previous row's state.
 */
package com.tb.live.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.tb.live.R
import com.tb.live.bean.VideoCallRecordBean
import com.tb.live.ext.AppUtils
import com.tb.live.ext.AppUtils.setSafeClick
import com.tb.live.ext.TimeFormatter
import com.tb.live.ext.setGoneOrVisible

import app.chat.diff.VideoCallRecordDiffCallback

/**
 * fastCallEnabled only toggles the fast-call badge, the same way on every row. The two lambdas
 * receive the bound record when the row or its message button is tapped.
 */
class RecordAdapter(
    val fastCallEnabled: Boolean,
    val itemClickListener: (VideoCallRecordBean) -> Unit,
    val messageClickListener: (VideoCallRecordBean) -> Unit
) : PagingDataAdapter<VideoCallRecordBean, RecyclerView.ViewHolder>(VideoCallRecordDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RecordViewHolder.
        val totalHolder = (holder as RecordViewHolder)
        // getItem returns null for a placeholder that has not loaded yet, and the row then stays
        // as it was last bound.
        getItem(position)?.run record@{
            totalHolder.binding.run {
                val adapter = totalHolder.adapter
                // The listeners are read through the holder's adapter, which is this adapter as
                // passed in onCreateViewHolder, and this@record hands over the record rather than
                // the binding.
                root.setOnClickListener { adapter.itemClickListener.invoke(this@record) }
                itemRecordAvatar.load(avatar) {
                    crossfade(true)
                    placeholder(R.mipmap.default_avatar)
                    error(R.mipmap.default_avatar)
                    transformations(CircleCropTransformation())
                }
                itemRecordNickName.text = nickname

                var avatarRes = 0
                when (res_status) {
                    0 -> {
                        itemRecordDate.text = e_time?.let {
                            TimeFormatter.formatWithPattern(it, "yyyy-MM-dd HH:mm")
                        }
                        itemRecordCost.visibility = View.VISIBLE
                        itemRecordState.visibility = View.GONE
                        // A null bonus counts as 0, and either bonus above 0 reveals the
                        // breakdown. For example, rewards_coin 0 with bounce 3 shows it.
                        val extra = (rewards_coin ?: 0) > 0 || (bounce ?: 0) > 0
                        // The headline amount is the converted total income, taken on its own
                        // rather than summed from the breakdown values below.
                        itemRecordCost.text = AppUtils.applyCoinRatio(income).toString()
                        incomeDetailLayout.isVisible = extra
                        val callIncome = AppUtils.applyCoinRatio(base_income ?: 0)
                        val longIncome = AppUtils.applyCoinRatio(rewards_coin ?: 0)
                        val boostCallIncome = AppUtils.applyCoinRatio(bounce ?: 0)
                        //基础收益
                        callIncomeValue.text = "+" + callIncome
                        //长通收益
                        llLongCall.setGoneOrVisible(longIncome > 0)
                        // The row, its label and its spacer further down all use the same
                        // longIncome > 0 test, so they appear and vanish together. The boost and
                        // reward groups follow the same pattern.
                        longCallIncome.setGoneOrVisible(longIncome > 0)
                        longCallIncomeValue.text = "+" + longIncome
                        //额外加成
                        llBoost.setGoneOrVisible(boostCallIncome > 0)
                        tvBoost.text = "+" + boostCallIncome
                        tvMul.setGoneOrVisible(boostCallIncome > 0)
                        // magnification is written into the text even when tvMul is hidden.
                        tvMul.text =
                            totalHolder.parent.context.getString(R.string.boost_multiplier, magnification.toString())

                        //任务奖励
                        val taskRewardValue = AppUtils.applyCoinRatio(0)
                        llRewardExtra.setGoneOrVisible(taskRewardValue > 0)
                        tvReward.setGoneOrVisible(taskRewardValue > 0)
                        tvRewardExtra.text = "+" + taskRewardValue
                        LongCallSpace.setGoneOrVisible(longIncome > 0)
                        BoostSpace.setGoneOrVisible(boostCallIncome > 0)
                        RewardSpace.setGoneOrVisible(taskRewardValue > 0)

                        itemRecordNickName.text = nickname
                        itemRecordNickName.setTextColor(Color.parseColor("#2F303C"))
                        // A value up to 1000 shows "1s". For example, 800 gives "1s", while 5000
                        // is passed to formatDuration(0, a_time).
                        itemRecordTotalCalling.text = String.format(
                            totalHolder.parent.context.getString(R.string.call_time),
                            if (a_time > 1 * 1000) TimeFormatter.formatDuration(0, a_time) else "1s"
                        )
                        itemRecordTotalCalling.visibility = View.VISIBLE
                    }

                    2 -> {
                        // Declined and missed rows take their date from r_s_time rather than
                        // e_time, hide the cost and duration, and show the status chip, and
                        // req_role 3 switches to the match wording.
                        itemRecordDate.text = TimeFormatter.formatWithPattern(r_s_time, "yyyy-MM-dd HH:mm")
                        itemRecordCost.visibility = View.GONE
                        itemRecordState.visibility = View.VISIBLE
                        itemRecordTotalCalling.visibility = View.GONE
                        itemRecordState.setBackgroundResource(R.drawable.shape_offline_bg)
                        itemRecordState.setTextColor(Color.parseColor("#797A82"))
                        itemRecordState.setText(
                            if (req_role == 3) R.string.match_rejected else R.string.refuse
                        )
                        itemRecordNickName.setTextColor(Color.parseColor("#2F303C"))
                    }

                    // Codes 1 and 4 share the missed look. The nickname takes the same color as
                    // the chip text.
                    1, 4 -> {
                        itemRecordDate.text = TimeFormatter.formatWithPattern(r_s_time, "yyyy-MM-dd HH:mm")
                        itemRecordCost.visibility = View.GONE
                        itemRecordState.visibility = View.VISIBLE
                        itemRecordTotalCalling.visibility = View.GONE
                        itemRecordState.setBackgroundResource(R.drawable.shape_busy_bg)
                        itemRecordState.setTextColor(Color.parseColor("#F63A3B"))
                        itemRecordState.setText(
                            if (req_role == 3) R.string.match_missed else R.string.missed
                        )
                        itemRecordNickName.setTextColor(Color.parseColor("#F63A3B"))
                    }

                    else -> {
                        // Any other status shows only the date and hides the chip, cost and
                        // duration.
                        itemRecordDate.text = TimeFormatter.formatWithPattern(r_s_time, "yyyy-MM-dd HH:mm")
                        itemRecordState.visibility = View.GONE
                        itemRecordTotalCalling.visibility = View.GONE
                        itemRecordCost.visibility = View.GONE
                        itemRecordNickName.setTextColor(Color.parseColor("#2F303C"))
                    }
                }

                // req_role 1 maps to record_out, 2 to record_in, 3 to the small match icon, and
                // any other value to resource 0.
                avatarRes = when (req_role) {
                    1 -> {
                        R.mipmap.record_out
                    }

                    2 -> {
                        R.mipmap.record_in
                    }

                    3 -> {
                        R.drawable.icon_match_call_small
                    }

                    else -> {
                        0
                    }
                }

                itemCallType.setImageResource(avatarRes)
                // The badge depends only on the constructor flag, not on the record.
                ivFastCall.setGoneOrVisible(adapter.fastCallEnabled)
                message.setSafeClick {
                    adapter.messageClickListener.invoke(this@record)
                }
            }
        }
    }

    /**
     * Every view type gets the same holder, and viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecordViewHolder(this, parent)
    }
}
