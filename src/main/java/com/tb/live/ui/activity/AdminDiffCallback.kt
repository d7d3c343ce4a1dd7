package com.tb.live.ui.activity

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.db.model.Admin

class AdminDiffCallback : DiffUtil.ItemCallback<Admin>() {
    override fun areItemsTheSame(old: Admin, new: Admin): Boolean {
        return old.uid == new.uid
    }

    /**
     * Only adminType is compared, so a nickname or avatar change alone does not rebind the row.
     */
    override fun areContentsTheSame(old: Admin, new: Admin): Boolean {
        return old.adminType == new.adminType
    }
}
