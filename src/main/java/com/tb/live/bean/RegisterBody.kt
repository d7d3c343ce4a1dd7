/*
 * Registration payload whose device fields fill themselves when the caller omits them: dev_id from
 * AppUtils.getUniqueId(), equipment as model plus SDK level, and mcc from the SIM operator.
 */
package com.tb.live.bean

import appcontext.AppContextHolder
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.tb.live.ext.AppUtils

data class RegisterBody(
    val username: String,
    val password: String,
    val dev_id: String = AppUtils.getUniqueId(),
    val equipment: String = "${Build.MODEL}-${Build.VERSION.SDK_INT}",
    // SIM operator code, or null when it is empty or cannot be read
    val mcc: String? = AppContextHolder.getContext().let { context ->
        runCatching {
            // runCatching catches any exception here, such as a failed cast, and getOrNull turns
            // it into null.
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.simOperator.takeIf { !it.isNullOrEmpty() }
        }.getOrNull()
    }
)
