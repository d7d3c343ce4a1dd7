/*
 * Binds paged call-history rows into a RecyclerView, turning each VideoCallRecordBean into avatar,
 * name, date, call-direction icon and either an income breakdown or a missed/rejected label. The
 * holder keeps a reference to this adapter, so bind code reaches the constructor's click callbacks
 * and allowCalls flag through adapter. Rows are recycled, so every branch of the status switch
 * sets the visibility of the views it touches, so one record's layout does not linger on the next.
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
import com.tb.live.ext.coinToIncome
import com.tb.live.ext.formatDate
import com.tb.live.ext.TimeFormatter.formatDuration
import com.tb.live.ext.loadLevelImage
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisible
import diff.CallRecordDiffCallback
import functions.ClickCallback

/**
 * 描述:来电记录Adapter
 */
class CallRecordAdapter(
    val allowCalls: Boolean,
    val onItemClick: ClickCallback,
    val onItemMessage: ClickCallback
) : PagingDataAdapter<VideoCallRecordBean, RecyclerView.ViewHolder>(CallRecordDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder gets this adapter so the bind step can reach onItemClick, onItemMessage and
        // allowCalls without extra parameters.
        return RecordViewHolder(this, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecordViewHolder).apply {
            // PagingDataAdapter returns null for placeholder positions that are not yet loaded;
            // such rows are skipped and keep whatever the holder last showed.
            getItem(position)?.let { bean ->
                binding.apply {
                    // 添加点击事件监听
                    root.setOnClickListener {
                        adapter.onItemClick.invoke(bean)
                    }
                    itemRecordAvatar.load(bean.avatar) {
                        crossfade(true)
                        placeholder(R.mipmap.default_avatar)
                        error(R.mipmap.default_avatar)
                        transformations(CircleCropTransformation())
                    }
                    itemRecordNickName.text = bean.nickname
                    // res_status picks the layout: 0 shows the income breakdown, 1 and 4 show a
                    // missed label, 2 shows a rejected label, and any other value hides cost,
                    // state and duration.
                    when (bean.res_status) {
                        0 -> {
                            // Caller response status to allow calls
                            // 允许通话的话，显示挂断的时间，否则显示来的时间
                            val date = bean.e_time?.formatDate("yyyy-MM-dd HH:mm")
                            // e_time is nullable, so a missing end time leaves the date text empty
                            // rather than failing.
                            itemRecordDate.text = date
                            itemRecordCost.visibility = View.VISIBLE
                            // Hidden here because the missed and rejected branches make it visible
                            // on the same recycled view.
                            itemRecordState.isVisible = false
                            // 判断是否存在收益详情
                            val hasDetails = (bean.rewards_coin ?: 0) > 0 || (bean.bounce ?: 0) > 0
                            // The headline cost is the bean's total income, while the detail rows
                            // below are built separately from base_income, rewards_coin and
                            // bounce.
                            itemRecordCost.text = bean.income.coinToIncome().toString()
                            // The detail panel opens only when there is a reward or boost part: a
                            // record with rewards_coin 0 and bounce 0 hides it even though
                            // callIncomeValue is still filled.
                            incomeDetailLayout.setVisible(hasDetails)

                            val base = (bean.base_income ?: 0).coinToIncome()
                            val reward = (bean.rewards_coin ?: 0).coinToIncome()
                            val boost = (bean.bounce ?: 0).coinToIncome()
                            val rewardsExtraObj = 0.coinToIncome()

                            callIncomeValue.text = "+${base}"
                            // Each detail row, its value and its spacer share one condition, so a
                            // zero reward removes the whole long-call line, not just its number.
                            llLongCall.setVisible(reward > 0)
                            longCallIncome.setVisible(reward > 0)
                            longCallIncomeValue.text = "+${reward}"
                            llBoost.setVisible(boost > 0)
                            tvBoost.text = "+${boost}"
                            tvMul.setVisible(boost > 0)
                            // The multiplier label is formatted from magnification through the
                            // boost_multiplier string resource.
                            tvMul.text = parent.context.getString(
                                R.string.boost_multiplier,
                                bean.magnification.toString()
                            )
                            llRewardExtra.setVisible(rewardsExtraObj > 0)
                            tvReward.setVisible(rewardsExtraObj > 0)
                            tvRewardExtra.text = "+${rewardsExtraObj}"

                            LongCallSpace.setVisible(reward > 0)
                            BoostSpace.setVisible(boost > 0)
                            RewardSpace.setVisible(rewardsExtraObj > 0)

                            itemRecordNickName.text = bean.nickname
                            itemRecordNickName.setTextColor(Color.parseColor("#2F303C"))
                            // Durations at or below 1000 always read "1s", so 800 shows "1s",
                            // while 65000 goes through formatDuration.
                            itemRecordTotalCalling.text =
                                parent.context.getString(R.string.call_time).format(
                                    if (bean.a_time <= 1000L) "1s" else formatDuration(a_time = bean.a_time)
                                )
                            // Made visible again because all other branches set it to GONE on the
                            // same recycled view.
                            itemRecordTotalCalling.setVisibility(View.VISIBLE)
                        }

                        1, 4 -> {
                            // Call Status：Lost
                            incomeDetailLayout.setVisible(false)
                            // Calls without a completed answer show r_s_time instead of the end
                            // time.
                            itemRecordDate.text = bean.r_s_time.formatDate("yyyy-MM-dd HH:mm")
                            itemRecordCost.visibility = View.GONE
                            itemRecordState.visibility = View.VISIBLE
                            itemRecordTotalCalling.visibility = View.GONE

                            itemRecordState.setBackgroundResource(R.drawable.shape_busy_bg)
                            itemRecordState.setTextColor(Color.parseColor("#F63A3B"))
                            // req_role 3 marks a match call, which uses its own missed wording.
                            itemRecordState.setText(if (bean.req_role == 3) R.string.match_missed else R.string.missed)
                            // The nickname takes the same color as the state label; the other
                            // branches set it back for recycled rows.
                            itemRecordNickName.setTextColor(Color.parseColor("#F63A3B"))
                        }

                        2 -> {
                            // Call Status：Refuse
                            incomeDetailLayout.setVisible(false)
                            itemRecordDate.text = bean.r_s_time.formatDate("yyyy-MM-dd HH:mm")
                            itemRecordCost.visibility = View.GONE
                            itemRecordState.visibility = View.VISIBLE
                            itemRecordTotalCalling.visibility = View.GONE

                            itemRecordState.setBackgroundResource(R.drawable.shape_offline_bg)
                            itemRecordState.setTextColor(Color.parseColor("#797A82"))
                            // Match calls (req_role 3) get the match-rejected wording instead of
                            // the plain refuse text.
                            itemRecordState.setText(if (bean.req_role == 3) R.string.match_rejected else R.string.refuse)
                            itemRecordNickName.setTextColor(Color.parseColor("#2F303C"))
                        }

                        else -> {
                            incomeDetailLayout.setVisible(false)
                            itemRecordDate.text = bean.r_s_time.formatDate("yyyy-MM-dd HH:mm")
                            // All three status views are hidden, so only name, avatar, date and
                            // icon remain.
                            itemRecordState.visibility = View.GONE
                            itemRecordTotalCalling.visibility = View.GONE
                            itemRecordCost.visibility = View.GONE
                            itemRecordNickName.setTextColor(Color.parseColor("#2F303C"))
                        }
                    }
                    // req_role 1 shows the outgoing icon, 2 the incoming one, 3 the match icon;
                    // any other value passes resource id 0, which clears the image.
                    itemCallType.setImageResource(
                        when (bean.req_role) {
                            1 -> R.mipmap.record_out
                            2 -> R.mipmap.record_in
                            3 -> R.drawable.icon_match_call_small
                            else -> 0
                        }
                    )

                    // The fast-call button follows one adapter-wide flag, so it is shown or hidden
                    // on every row alike.
                    ivFastCall.setVisible(adapter.allowCalls)
                    message.setSafeClick { adapter.onItemMessage.invoke(bean) }
                    tvNew.setVisible(bean.first_pay_call)
                    ivLevel.setImageResource(loadLevelImage(bean.user_pay_level))
                }
            }
        }
    }
}
