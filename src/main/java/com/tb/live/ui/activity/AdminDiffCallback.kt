package com.tb.live.ui.activity

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.db.model.Admin

class AdminDiffCallback : DiffUtil.ItemCallback<Admin>() {
    override fun areItemsTheSame(old: Admin, new: Admin): Boolean {
        return old.uid == new.uid
    }

    /**
     * The whole item is compared, so a nickname, avatar or flag change rebinds the row.
     */
    override fun areContentsTheSame(old: Admin, new: Admin): Boolean {
        return old == new
    }
}
