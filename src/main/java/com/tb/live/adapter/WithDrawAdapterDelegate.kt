/*
 * Binds one withdrawal history row from a WithDrawBean: the unit with a dollar sign, coins after
 * applyCoinRatio, the creation time, one status panel and an optional TDS line. The adapter's item
 * type is Any, so bind casts each item and expects only WithDrawBean items.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import base.BaseBindingAdapter
import com.tb.live.R
import com.tb.live.bean.WithDrawBean
import com.tb.live.databinding.AdapterWithDrawBinding
import com.tb.live.ext.applyCoinRatio
import com.tb.live.ext.setVisibleOrGone

class WithDrawAdapterDelegate(callback: DiffUtil.ItemCallback<Any>) :
    BaseBindingAdapter<AdapterWithDrawBinding, Any>(callback) {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdapterWithDrawBinding =
        AdapterWithDrawBinding.inflate(inflater, parent, false)

    override fun bind(
        item: Any,
        binding: AdapterWithDrawBinding
    ) {
        val bean = item as WithDrawBean
        binding.run {
            tvBonus.text = "$" + bean.unit
            tvCoin.text = applyCoinRatio(bean.coins).toString()
            tvTime.text = bean.create_time
            // Statuses 0 and 1 both show the review panel, 2 refuse and 3 success; any other value
            // hides all three.
            llReview.setVisibleOrGone(bean.status == 0 || bean.status == 1)
            llRefuse.setVisibleOrGone(bean.status == 2)
            llSuccess.setVisibleOrGone(bean.status == 3)
            // A null tax hides the TDS line; otherwise, for example, tax 10 is inserted as "10%"
            // into the label.
            if (bean.tax == null) {
                tvTds.setVisibleOrGone(false)
            } else {
                tvTds.text = String.format(
                    root.resources.getString(R.string.label_withdraw_history_tds),
                    "${bean.tax}%"
                )
                tvTds.setVisibleOrGone(true)
            }
        }
    }
}
