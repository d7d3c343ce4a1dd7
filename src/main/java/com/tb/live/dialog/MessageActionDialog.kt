/*
 * Bottom sheet that lists text actions supplied by the caller, plus a cancel control. addAction
 * builds each row as a styled TextView and inserts it at index 0 of the root layout. Later calls
 * therefore appear above earlier ones: adding A then B shows B, then A, then whatever the layout
 * already held.
 */
package com.tb.live.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tb.live.R
import com.tb.live.databinding.DialogMessageActionBinding
import com.tb.live.ext.dpToPx

class MessageActionDialog(context: Context) :
    BottomSheetDialog(context) {

    val binding = DialogMessageActionBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // Clears the sheet container's default background so only the layout's own background
        // shows.
        window?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT);
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    enum class Type{
        DELETE,NORMAL
    }

    fun addAction(text : String?, type :Type,callback : (() -> Unit)?){
        val tv = TextView(context)
        tv.text = text
        tv.setTextColor(Color.WHITE)
        when(type){
            Type.NORMAL -> tv.setBackgroundResource(R.drawable.bg_message_normal_action)
            Type.DELETE -> tv.setBackgroundResource(R.drawable.bg_message_delete_action)
        }
        tv.gravity = Gravity.CENTER
        tv.setOnClickListener {
            // Runs the callback first and then closes the sheet. A null callback just closes it.
            callback?.invoke()
            dismiss()
        }
        val lp = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.bottomMargin = 16f.dpToPx().toInt()
        // The fixed 52dp height replaces the WRAP_CONTENT given above.
        lp.height = 52f.dpToPx().toInt()
        tv.layoutParams = lp
        binding.root.addView(tv, 0)
    }
}
