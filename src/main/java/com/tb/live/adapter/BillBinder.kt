/*
 * Displays each Bill as a row of the bill task list. createBinding inflates the row without
 * attaching it to the parent, and bind converts the Bill through TaskBillHelper before writing its
 * name, icon, date and income text.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.tb.live.bean.Bill
import com.tb.live.databinding.ItemBillTaskRvBinding
import com.tb.live.utils.task.TaskBillHelper
import base.BaseBindingAdapter

class BillBinder(callback: DiffUtil.ItemCallback<Bill>) : BaseBindingAdapter<ViewBinding, Bill>(callback) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemBillTaskRvBinding.inflate(inflater, parent, false)
    }

    override fun bind(item: Bill, binding: ViewBinding) {
        // The cast holds only because createBinding always produces an ItemBillTaskRvBinding.
        with(binding as ItemBillTaskRvBinding) {
            val bill = item as Bill
            val taskBill = TaskBillHelper.toTaskBill(bill)
            title.text = taskBill.taskName
            icon.setBackgroundResource(taskBill.taskIcon)
            date.text = taskBill.dateTxt
            num.text = taskBill.incomeTxt
        }
    }
}
