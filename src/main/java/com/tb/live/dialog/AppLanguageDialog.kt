/*
 * Shows a centered, dismissible language picker whose list is a LanguageAdapter over the given
 * options, with the stored language tag checked. Tapping a row goes through DialogActionHandler
 * kind 0, which dismisses the dialog and passes the option's tag to onLanguageChosen. The close
 * icon uses DialogClickListener2 kind 0, which only dismisses. A show event is tracked after the
 * views are wired.
 */
package com.tb.live.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.tb.live.bean.MulLanguageDialogShowTrack
import com.tb.live.databinding.DialogAppLanguageBinding
import com.tb.live.entity.AppLanguageOption
import com.tb.live.utils.AppLanguageManager
import com.tb.live.utils.sensorsData

class AppLanguageDialog(
    activity: FragmentActivity,
    val options: List<AppLanguageOption>,
    val onLanguageChosen: (String) -> Unit
) : BaseBindingDialog<DialogAppLanguageBinding>(activity, DialogAppLanguageBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setCancelable(true)

            setCanceledOnTouchOutside(true)

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }

        val currentTag = AppLanguageManager.getStoredLanguageTag()
        binding.rvLanguage.adapter = LanguageAdapter(options, currentTag, DialogActionHandler(this, 0))

        binding.ivClose.setOnClickListener(DialogClickListener2(this, 0))

        // A failure while tracking is swallowed, so an analytics error cannot stop the dialog from
        // finishing setup.
        runCatching {
            sensorsData(MulLanguageDialogShowTrack())
        }
    }
}
