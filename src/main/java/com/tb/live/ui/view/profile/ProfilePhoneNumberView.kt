/*
 * A profile phone row that shows the stored country code and number. When tapped, it opens
 * UpdatePhoneNumberActivity with both values as the "code" and "number" extras. Both are empty
 * until updateNumberInfo or the owner sets them.
 */
package com.tb.live.ui.view.profile

import android.view.View
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tb.live.databinding.ViewProfileMyPhoneNumberBinding
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.startActivity
import com.tb.live.ui.activity.UpdatePhoneNumberActivity

class ProfilePhoneNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileMyPhoneNumberBinding.inflate(
        LayoutInflater.from(context), this, true)

    /**
     * These are public and read at click time, so a value set here directly is sent on the next
     * tap without changing the shown text.
     */
    var code = ""
    var number = ""

    init {
        binding.root.setSafeClick {
            context.startActivity(UpdatePhoneNumberActivity::class.java) {
                putExtra("code", code)
                putExtra("number", number)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateNumberInfo(code: String, number: String) {
        this.code = code
        this.number = number
        // If either part is empty the row shows "!". Otherwise code 91 and number 12345 show as
        // "+91 12345".
        if (this.code.isEmpty() || this.number.isEmpty()) {
            binding.tvPhoneNumber.text = "!"
        } else {
            binding.tvPhoneNumber.text = "+$code $number"
        }
    }

    companion object {
        /** The view's click: opens the phone number screen with the current code and number. */
        @JvmStatic
        fun onPhoneClick(context: Context, view: ProfilePhoneNumberView, v: View) =
            context.startActivity(UpdatePhoneNumberActivity::class.java) {
                putExtra("code", view.code)
                putExtra("number", view.number)
            }
    }
}
