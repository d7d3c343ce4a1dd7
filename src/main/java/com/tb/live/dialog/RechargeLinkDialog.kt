/*
 * Shows a bottom-anchored dialog with a transparent background for the given user. Once created,
 * it loads recharge link info through launchWhenCreatedWithError and sends any failure to
 * onRechargeLinkLoadError. The close icon is wired to RechargeLinkClickListener kind 1.
 */
package com.tb.live.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import com.tb.live.databinding.DialogRechargeLinkBinding
import com.tb.live.db.model.User
import com.tb.live.ext.launchWhenCreatedWithError

class RechargeLinkDialog(context: Context, val user: User) : AlertDialog(context) {
    val binding = DialogRechargeLinkBinding.inflate(layoutInflater)
    init {
        // The view and window settings are applied in init, so they are in place before
        // AlertDialog builds its content in onCreate.
        setView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener(RechargeLinkClickListener(this, 1))
        launchWhenCreatedWithError(
            this,
            { loadRechargeLinkInfo() },
            { onRechargeLinkLoadError(it) }
        )
    }
}
