/*
 * Fills withdrawal history rows through BaseBindingAdapter, which inflates each row with
 * createBinding and fills it with bind for every item. The diff callback is supplied by the
 * caller.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import base.BaseBindingAdapter
import com.tb.live.R
import com.tb.live.bean.WithDrawBean
import com.tb.live.databinding.AdapterWithDrawBinding
import com.tb.live.ext.formatCoins
import com.tb.live.ext.setVisible

class WithDrawBinder(diffCallback: DiffUtil.ItemCallback<WithDrawBean>) :
    BaseBindingAdapter<AdapterWithDrawBinding, WithDrawBean>(diffCallback) {

    override fun bind(item: WithDrawBean, binding: AdapterWithDrawBinding) {
        with(binding) {
            // The unit value is shown with a "$" in front.
            tvBonus.text = "$" + item.unit
            tvCoin.text = item.coins.formatCoins().toString()
            tvTime.text = item.create_time
            // Status picks the panel: 0 or 1 shows review, 2 shows refused and 3 shows success.
            // Any other value hides all three panels.
            llReview.setVisible(item.status == 0 || item.status == 1)
            llRefuse.setVisible(item.status == 2)
            llSuccess.setVisible(item.status == 3)
            // With no tax the TDS line is hidden. Otherwise "%" is appended, so a tax of 5 puts
            // "5%" into the label's format.
            if (item.tax == null) {
                tvTds.setVisible(false)
            } else {
                tvTds.text =
                    String.format(
                        root.resources.getString(
                            R.string.label_withdraw_history_tds
                        ), "${item.tax}%"
                    )
                tvTds.setVisible(true)
            }
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup): AdapterWithDrawBinding {
        return AdapterWithDrawBinding.inflate(layoutInflater, viewGroup, false)
    }
}
