/*
 * Binds each Bill into a RecyclerView row showing the date, counterpart name and avatar, a
 * coloured income badge, a breakdown of base, long-call and boost amounts, and a label and icon
 * picked by the bill's type code. The ListAdapter diffs rows with BillDiffCallback2.
 * onCreateViewHolder stores the Context that binding later uses for string lookups, so it must run
 * first. Each bind cancels any gift-icon load still attached to the recycled holder, fills the
 * shared fields, and then lets the type branch overwrite the name, label and icon.
 */
package com.tb.live.adapter

import app.task.ui.ActionHandler
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.load
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.tb.live.AccountContext
import com.tb.live.R
import com.tb.live.bean.Bill
import com.tb.live.databinding.ItemBillAdapterBinding
import com.tb.live.ext.applyCoinRatio
import com.tb.live.ext.TimeFormatter.formatDuration
import com.tb.live.ext.TimeFormatter.formatWithPattern
import com.tb.live.ext.setVisibleOrGone

class BillAdapter(val callback: ActionHandler) :
    ListAdapter<Bill, RecyclerView.ViewHolder>(BillDiffCallback2()) {

    /**
     * Set from the parent in onCreateViewHolder and read during binding; RecyclerView creates a
     * holder before binding it, so it is set by the time it is read.
     */
    lateinit var context: Context

    class BillViewHolder(val bind: ItemBillAdapterBinding) : RecyclerView.ViewHolder(bind.root) {
        /**
         * Handle to this row's in-flight gift icon load, kept so the next bind can cancel it.
         */
        var giftRequest: Disposable? = null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val bind = ItemBillAdapterBinding.inflate(LayoutInflater.from(context), parent, false)
        return BillViewHolder(bind)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BillViewHolder instances are created, so this cast holds for every bind.
        holder as BillViewHolder
        // Cancelling here stops a slow gift load for the row's previous bill from drawing into the
        // type icon after the holder has been reused for another bill.
        holder.giftRequest?.dispose()
        holder.giftRequest = null
        val bind = holder.bind
        val item = getItem(position)
        bind.itemCoinFromDate.text = formatWithPattern(item.time, "yyyy-MM-dd HH:mm")
        bind.itemCoinFromNickName.text = item.nickname
        // Type 2 bills show the current account's review avatar instead of the bill's own; if
        // there is no account instance, the value is null.
        val avatar = if (item.type == 2) {
            AccountContext.instance?.account?.reviewAvatar
        } else {
            item.avatar
        }
        // The placeholder and the error image are both the default avatar, so a failed load looks
        // the same as one still in progress.
        bind.itemCoinFromAvatar.load(avatar) {
            crossfade(true)
            placeholder(R.mipmap.default_avatar)
            error(R.mipmap.default_avatar)
        }
        // A null reward or boost is treated as 0 from here on.
        val rewardsCoinStr = item.rewards_coin ?: 0
        val bounceStr = item.bounce ?: 0
        var hasVisibleItems = false
        // The detail panel is shown if either raw amount is positive, e.g. rewards_coin null and
        // bounce 5 gives true.
        if (rewardsCoinStr > 0 ||bounceStr > 0 ) {
            hasVisibleItems = true
        }
        bind.apply {
            // Zero income falls into the else branch and gets the deduction background.
            if (item.income > 0) {
                itemCoinFromCost.setBackgroundResource(R.drawable.shape_record_accept_order_bg)
            } else {
                itemCoinFromCost.setBackgroundResource(R.drawable.shape_record_reduce_order_bg)
            }
            itemCoinFromCost.text = applyCoinRatio(item.income).toString()
            val baseIncome = applyCoinRatio(item.base_income ?: 0)
            val rewardsCoin = applyCoinRatio(rewardsCoinStr)
            val boost = applyCoinRatio(bounceStr)
            val rewardExtra = applyCoinRatio(0)

            incomeDetailLayout.isVisible = hasVisibleItems

            callIncomeValue.text = "+$baseIncome"
            // Only gift bills (type 3) are labelled as gifts; every other type is labelled as a
            // call.
            callIncome.text =
                if (item.type == 3) context.getString(R.string.gift) else context.getString(R.string.call)

            llLongCall.setVisibleOrGone(rewardsCoin > 0)
            longCallIncome.setVisibleOrGone(rewardsCoin > 0)
            longCallIncomeValue.text = "+$rewardsCoin"

            llBoost.setVisibleOrGone(boost > 0)
            tvBoost.text = "+$boost"

            tvMul.setVisibleOrGone(boost > 0)
            // The multiplier text is filled in even when the view is hidden because the boost is
            // 0.
            tvMul.text = context.getString(R.string.boost_multiplier, item.magnification.toString())

            llRewardExtra.setVisibleOrGone(rewardExtra > 0)
            tvReward.setVisibleOrGone(rewardExtra > 0)
            tvRewardExtra.text = "+$rewardExtra"

            LongCallSpace.setVisibleOrGone(rewardsCoin > 0)
            BoostSpace.setVisibleOrGone(boost > 0)
            RewardSpace.setVisibleOrGone(rewardExtra > 0)
        }
        // This runs after the shared fields are set, so it can replace them: types 1, 7 and 8 swap
        // the nickname for a fixed app string, and type 2 uses the account's nickname.
        when (item.type) {
            1 -> {
                bind.apply {
                    itemCoinFromNickName.text = context.getString(R.string.kitten_live)
                    itemCoinFromTotalCalling.text =
                        context.getString(if (item.income > 0) R.string.admin_diamonds else R.string.admin_deduction)
                    // A resource id of 0 clears the icon, so a reused holder does not keep an icon
                    // left over from another bill type.
                    itemCoinFromType.setImageResource(0)
                }
            }
            7 -> {
                bind.apply {
                    itemCoinFromNickName.text = context.getString(R.string.kitten_live)
                    itemCoinFromTotalCalling.text =
                        context.getString(if (item.income > 0) R.string.face_detect_returns else R.string.face_detect_deduction)
                    itemCoinFromType.setImageResource(0)
                }
            }
            2 -> {
                bind.apply {
                    // Both conditions must match for the new-user label; for example, tag 23 with
                    // active 14 gives the task reward label.
                    itemCoinFromTotalCalling.text = if (item.tag == 23 && item.active == 15) {
                        context.getString(R.string.new_user_call)
                    } else {
                        context.getString(R.string.task_reward)
                    }
                    itemCoinFromNickName.text = AccountContext.instance?.account?.nickname
                    itemCoinFromType.setImageResource(R.drawable.icon_coin_from_task)
                }
            }
            3 -> {
                bind.apply {
                    // A null gift name gives an empty prefix, e.g. gift_count 2 becomes " x2".
                    itemCoinFromTotalCalling.text = "${item.gift_name ?: ""} x${item.gift_count}"
                    itemCoinFromType.setImageResource(R.mipmap.icon_coin_from_gift)
                    // A custom Target puts the result straight into the type icon, and the start
                    // and error callbacks show the generic gift icon. The returned Disposable is
                    // kept on the holder so the next bind can cancel the load.
                    val request = ImageRequest.Builder(context)
                        .data(item.gift_url)
                        .target(object : Target {
                            override fun onStart(placeholder: Drawable?) {
                                super.onStart(placeholder)
                                itemCoinFromType.setImageResource(R.mipmap.icon_coin_from_gift)
                            }

                            override fun onSuccess(result: Drawable) {
                                super.onSuccess(result)
                                itemCoinFromType.setImageResource(0)
                                itemCoinFromType.setImageDrawable(result)
                            }

                            override fun onError(error: Drawable?) {
                                super.onError(error)
                                itemCoinFromType.setImageResource(R.mipmap.icon_coin_from_gift)
                            }
                        })
                    holder.giftRequest = context.imageLoader.enqueue(request.build())
                }
            }
            4 -> {
                bind.apply {
                    // Values below 1000 show "0s" without calling formatDuration; for example, 999
                    // displays as "0s".
                    val a_time = if (item.a_time >= 1000) formatDuration(0, item.a_time) else "0s"
                    itemCoinFromTotalCalling.text =
                        String.format(context.getString(R.string.call_time), a_time)
                    itemCoinFromType.setImageResource(R.mipmap.icon_coin_from_video)
                }
            }
            5 -> {
                bind.apply {
                    itemCoinFromTotalCalling.text = context.getString(R.string.kitten_live)
                    itemCoinFromType.setImageResource(R.mipmap.icon_coin_from_admin)
                }
            }
            6 -> {
                bind.apply {
                    itemCoinFromType.setImageResource(0)
                    itemCoinFromTotalCalling.text = context.getString(R.string.invite_bonus)
                }
            }
            9 -> {
                bind.apply {
                    val a_time = if (item.a_time >= 1000) formatDuration(0, item.a_time) else "0s"
                    itemCoinFromType.setImageResource(R.drawable.icon_match_call_big)
                    itemCoinFromTotalCalling.text =
                        String.format(context.getString(R.string.call_time), a_time)
                }
            }
            8 -> {
                bind.apply {
                    itemCoinFromNickName.text = context.getString(R.string.kitten_live)
                    itemCoinFromTotalCalling.text = context.getString(R.string.activity_rewards)
                    itemCoinFromType.setImageResource(0)
                }
            }
        }
    }
}
