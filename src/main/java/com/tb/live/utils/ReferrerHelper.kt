/*
 * Gathers install-attribution data and reports it once. startInstall runs only while the
 * install_referrer_success check is false. It launches a coroutine that calls getReferrer, which
 * turns the Play install referrer client's callbacks into one suspending result. The referrer
 * fields, package install and update times, Build.ID and the WebView user agent then go into a
 * TBAInstallBean for sensorsData.
 */
package com.tb.live.utils

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.tb.live.LiveApplication
import com.tb.live.bean.TBAInstallBean
import com.tb.live.bean.TBAInstallTrack
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * firstInstallTime is in milliseconds since the epoch and stays the same across app updates,
 * unlike lastUpdateTime below.
 */
fun getFirstInstallTime(): Long {
  //安装时间
  val packageManager = LiveApplication.appInstance.packageManager
  val packageInfo = packageManager.getPackageInfo(LiveApplication.appInstance.packageName, 0)
  return packageInfo.firstInstallTime
}

fun getLastUpdateTime(): Long {
  val packageManager = LiveApplication.appInstance.packageManager
  val packageInfo = packageManager.getPackageInfo(LiveApplication.appInstance.packageName, 0)
  return packageInfo.lastUpdateTime
}

private suspend fun getReferrer(): ReferrerDetails? {
  val context: Context = LiveApplication.appInstance
  val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()
  return suspendCancellableCoroutine { continuation ->

    // Resumes once with the result and always closes the client afterwards
    val endAction: (ReferrerDetails?) -> Unit = { e ->
      if (continuation.isActive) {
        continuation.resume(e)
      }
      try {
        referrerClient.endConnection()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    val installReferrerStateListener = object : InstallReferrerStateListener {
      override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
          InstallReferrerClient.InstallReferrerResponse.OK -> {
            try {
              // Reading installReferrer can throw a RemoteException; that path still resumes the
              // caller with null.
              endAction(referrerClient.installReferrer)
            } catch (e: Exception) {
              e.printStackTrace()
              endAction(null)
            }
          }

          InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED, InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> endAction(
            null
          )

          else -> endAction(null)
        }
      }

      override fun onInstallReferrerServiceDisconnected() {
        endAction(null)
      }
    }

    referrerClient.startConnection(installReferrerStateListener) //初始化 InstallReferrerClient

  }
}

fun getUserAgentString(): String = WebSettings.getDefaultUserAgent(LiveApplication.appInstance)


fun startInstall() {
  if (MMKV.i().b("install_referrer_success")) {
    return
  }
  GlobalScope.launch {
    // newTime is a countdown: attempts run with 3, 2, 1, 0 and -1, and the -1 attempt breaks, so
    // there are at most five getReferrer calls with four 500 ms waits between them.
    var newTime = 3
    var referrer: ReferrerDetails? = null
    while (true) {
      try {
        referrer = getReferrer()
      } catch (e: Throwable) {
        // a failed attempt is retried below
      }
      if (referrer != null) {
        break
      }
      if (newTime < 0) {
        break
      }
      delay(500)
      newTime -= 1
    }
    if (referrer != null) {
      // A null installVersion is sent as the literal fallback. The four referrer timestamps are in
      // seconds, while the two package times are in milliseconds.
      sensorsData(
        TBAInstallBean(
          hinman = TBAInstallTrack(
            bladder = "build/${Build.ID}",
            peculate = referrer.installReferrer,
            siamese = referrer.installVersion ?: "1.0.3.3",
            freight = getUserAgentString(),
            recuse = "cain",
            spout = referrer.referrerClickTimestampSeconds,
            ablate = referrer.installBeginTimestampSeconds,
            spoke = referrer.referrerClickTimestampServerSeconds,
            aver = referrer.installBeginTimestampServerSeconds,
            dioxide = getFirstInstallTime(),
            thereat = getLastUpdateTime()
          )
        )
      ) {
        // These calls sit only in the lambda passed to sensorsData and are the same pair as in
        // markInstallReferrerSuccess.
        MMKV.i().k(System.currentTimeMillis(), "retention")
        MMKV.i().m("install_referrer_success", true)
      }
    }
  }
}

/**
 * Records that the install referrer was reported: the retention start time and the success flag.
 */
fun markInstallReferrerSuccess(): Any {
    MMKV.i().k(System.currentTimeMillis(), "retention")
    MMKV.i().m("install_referrer_success", true)
    return Unit
}
