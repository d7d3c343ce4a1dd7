/*
 * Bottom sheet for choosing a mute length in minutes. Preset tiles in llTime act as a
 * single-choice group, and three text fields for days, hours and minutes add a custom amount.
 * Focusing a field clears the preset, and leaving a field blank restores a default preset. Confirm
 * adds the preset to the field values, passes the total in minutes to callback and closes the
 * sheet.
 */
package com.tb.live.dialog

import android.graphics.Color
import android.view.View
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tb.live.R
import com.tb.live.databinding.DialogMuteBinding
import com.tb.live.ui.activity.ConversationActivity
import app.profile.ProfileClickListener

/**
 * callback receives the total minutes; its return value is ignored.
 */
class MuteDialog(context: ConversationActivity, val callback: (Int) -> Any?) :
    BottomSheetDialog(context) {
    val binding = DialogMuteBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // Clears the background of Material's bottom sheet container so only the layout's own
        // background shows.
        window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT);
        binding.tvCancel.setOnClickListener { dismiss() }
        // Each child of llTime is a preset. A tap clears all of them and then selects the tapped
        // one, so at most one stays selected.
        binding.llTime.children.forEach {
            it.setOnClickListener { tv ->
                clearTimeSelection()
                tv.isSelected = true
            }
        }
        binding.etDay.setOnFocusChangeListener { view, focused ->
            if (focused) {
                clearTimeSelection()
                (view.parent as? View)?.setBackgroundResource(R.drawable.shape_1a1e28_r6_60)
            } else {
                (view.parent as? View)?.setBackgroundResource(R.color.color_1a1e28)
                // Leaving the day field empty falls back to the 15 preset and deselects 30.
                if (binding.etDay.text.isNullOrBlank()) {
                    binding.tv15.isSelected = true
                    binding.tv30.isSelected = false
                }
            }
        }
        binding.etHour.setOnFocusChangeListener { view, focused ->
            if (focused) {
                clearTimeSelection()
                (view.parent as? View)?.setBackgroundResource(R.drawable.shape_1a1e28_r6_60)
            } else {
                (view.parent as? View)?.setBackgroundResource(R.color.color_1a1e28)
                // When both the hour and day fields are empty, the 1m preset is selected and 1h is
                // deselected.
                if (binding.etHour.text.isNullOrBlank() && binding.etDay.text.isNullOrBlank()) {
                    binding.tv1m.isSelected = true
                    binding.tv1h.isSelected = false
                }
            }
        }
        binding.etMin.setOnFocusChangeListener { view, focused ->
            if (focused) {
                clearTimeSelection()
                (view.parent as? View)?.setBackgroundResource(R.drawable.shape_1a1e28_r6_60)
            } else {
                (view.parent as? View)?.setBackgroundResource(R.color.color_1a1e28)
                // When all three fields are empty, the 1d preset is selected and 12h is
                // deselected.
                if (binding.etMin.text.isNullOrBlank() && binding.etHour.text.isNullOrBlank() && binding.etDay.text.isNullOrBlank()) {
                    binding.tv1d.isSelected = true
                    binding.tv12h.isSelected = false
                }
            }
        }
        binding.tvConfirm.setOnClickListener {
            // The first selected preset in this order wins: 12h is 720, 1d is 1440, 1h is 60, 30
            // is 43200, 15 is 21600 and 1m is 1. With no preset selected the value is 0.
            val minute = if (binding.tv12h.isSelected) 60 * 12
            else if (binding.tv1d.isSelected) 60 * 24
            else if (binding.tv1h.isSelected) 60
            else if (binding.tv30.isSelected) 60 * 24 * 30
            else if (binding.tv15.isSelected) 60 * 24 * 15
            else if (binding.tv1m.isSelected) 1
            else 0
            // Empty or non-numeric text counts as 0.
            val day = binding.etDay.text?.toString()?.toIntOrNull() ?: 0
            val hour = binding.etHour.text?.toString()?.toIntOrNull() ?: 0
            val min = binding.etMin.text?.toString()?.toIntOrNull() ?: 0
            // Example: with 1h selected, days "2", hours empty and minutes "5", the total is 60 +
            // 2880 + 0 + 5 = 2945.
            callback((minute + day * 24 * 60 + hour * 60 + min))
            dismiss()
        }
    }

    fun clearTimeSelection() {
        binding.llTime.children.forEach { it.isSelected = false }
    }
}
