/*
 * Routes an incoming Uri: any scheme beginning with "http" opens a web view, the "live" scheme is
 * sent first by host and then by exact path to a handler, and every other case is only logged as a
 * warning. The handlers are private, so router is the single entry point.
 */
package com.tb.live.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tb.live.ext.AppUtils
import com.tb.live.ui.activity.ActivityNavigator
import com.tb.live.ui.activity.AppealActivity

/**
 * LIVE Scheme 路由分发器
 */
object SchemeRouter {
    private val logger = getLogger()
    const val ACCOUNT_APPEAL = "/appeal"
    const val SYSTEM_UPLOAD_LOGS = "/upload_logs"

    const val ACCOUNT_HOST = "account"
    const val SYSTEM_HOST = "system"
    const val LIVE_SCHEME = "live"

    private fun handleAccountAppeal(context: Context, uri: Uri) {
        val channelId = uri.getQueryParameter("channel_id") ?: return
        val intent = Intent(context, AppealActivity::class.java)
        intent.putExtra("channel_id", channelId)
        context.startActivity(intent)
    }

    private fun handleSystemUploadLogs(context: Context, uri: Uri) {
        LogFileManager.uploadFile(context)
    }

    private fun routerHostByAccount(context: Context, uri: Uri) {
        // The path must match exactly, so "/appeal/" or a null path falls through to the warning.
        when (uri.path) {
            ACCOUNT_APPEAL -> handleAccountAppeal(context, uri)
            else -> logger.w("The last path could not be resolved:${uri}")
        }
    }

    private fun routerHostBySystem(context: Context, uri: Uri) {
        when (uri.path) {
            SYSTEM_UPLOAD_LOGS -> handleSystemUploadLogs(context, uri)
            else -> logger.w("The last path could not be resolved:${uri}")
        }
    }

    fun router(context: Context, uri: Uri) {
        if (uri.scheme?.startsWith("http") == true) {
            // The app query string is appended to the full URI text as it stands.
            ActivityNavigator.launchWebView(context, "${uri.toString()}${AppUtils.buildQueryString()}")
            return
        }
        if (uri.scheme != LIVE_SCHEME) {
            logger.w("The scheme could not be resolved:${uri}")
            return
        }
        when (uri.host) {
            ACCOUNT_HOST -> routerHostByAccount(context, uri)
            SYSTEM_HOST -> routerHostBySystem(context, uri)
            else -> {
                logger.w("The path could not be resolved:${uri}")
            }
        }
    }
}
