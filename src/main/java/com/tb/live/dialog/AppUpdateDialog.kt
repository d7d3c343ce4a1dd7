/*
 * Shows an update prompt for the given AppVersionInfo and starts an APK download through the
 * appupdate DownloadManager when the update button is tapped. versionInfo.rule == 3 marks a forced
 * update: the close button is hidden, the download listener is attached, and dismiss skips the
 * onDismiss provider. For any other rule, dismiss also invokes onDismiss. Back and outside touches
 * never cancel the dialog, so it closes only through the close button (DialogClickListener2 kind
 * 1) or code.
 */
package com.tb.live.dialog

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.azhon.appupdate.manager.DownloadManager
import com.tb.live.R
import com.tb.live.bean.AppVersionInfo
import com.tb.live.databinding.DialogAppUpdateBinding
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ui.activity.MainActivity
import com.tb.live.ui.activity.MainActivityLazyProvider
import app.update.DownloadCallback
import java.io.File

class AppUpdateDialog(
    val activity: MainActivity,
    val versionInfo: AppVersionInfo,
    val onDismiss: MainActivityLazyProvider
) : AlertDialog(activity) {

    val binding = DialogAppUpdateBinding.inflate(layoutInflater)

    var apkFile: File? = null

    val installTag = 69

    val retryTag = 70

    /**
     * Starts as true and is set from versionInfo only in onCreate, so a dismiss before onCreate
     * runs never invokes onDismiss.
     */
    var forceUpdate = true

    init {
        setView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun dismiss() {
        super.dismiss()
        if (!forceUpdate) onDismiss.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        forceUpdate = versionInfo.rule == 3

        if (forceUpdate) {
            setCanceledOnTouchOutside(false)
        }

        val config = DownloadManager.Builder(activity).apply {
            apkName(String.format("tbLive-%s.apk", versionInfo.nos))
            smallIcon(R.mipmap.ic_launcher)
            apkUrl(versionInfo.fpg)
            forcedUpgrade(versionInfo.rule == 3)
            showNewerToast(true)
            jumpInstallPage(true)
            showNotification(true)
            showBgdToast(false)
            if (forceUpdate) onDownloadListener(downloadListener)
        }

        val manager = config.build()

        binding.tvVersion.text = activity.getString(R.string.app_update_version_format, versionInfo.nos)

        // The description holds literal backslash-n pairs, which become real line breaks here, so
        // a\nb in the data shows as two lines.
        binding.tvDescription.text = versionInfo.less.replace("\\n", "\n")

        binding.ibClose.setVisibleOrGone(!forceUpdate)
        binding.ibClose.setOnClickListener(DialogClickListener2(this, 1))
        binding.btnUpdate.setOnClickListener { manager.download() }
    }

    val downloadListener = DownloadCallback(this, 1)
}
