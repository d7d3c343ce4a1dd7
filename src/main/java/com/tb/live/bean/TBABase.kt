/*
 * Holds shared fields whose defaults come from device build info, the default locale (for example
 * "en_US"), the current time, a random UUID and the current user id. Each default is computed
 * again whenever an instance is created without that argument, so two instances differ in time and
 * UUID.
 */
package com.tb.live.bean

import appcontext.AppContextHolder
import android.os.Build
import com.tb.live.LiveApplication
import com.tb.live.ext.AppUtils
import com.tb.live.utils.getMccAndMnc
import java.util.Locale
import java.util.UUID

data class TBABase(
    val booky: String = "1.0.3.3",
    val morass: String = "com.example.app",
    val essen: String = AppUtils.getUniqueId(),
    val bryn: String = "exile",
    val slice: String = Build.VERSION.RELEASE,
    val blunt: String = Locale.getDefault().language + "_" + Locale.getDefault().country,
    val nestle: String = Build.MODEL,
    val paycheck: String = Build.MANUFACTURER,
    val erasable: Long = System.currentTimeMillis(),
    val delicacy: String = UUID.randomUUID().toString(),
    val someday: String = getMccAndMnc(),
    val sen: String = run {
        /**
         * Runs before the current user id is read and turned into a string.
         */
        AppContextHolder.ensureInitialized()
        LiveApplication.getCurrentUserId().toString()
    }
)
