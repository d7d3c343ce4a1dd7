/*
 * Reports the device's region and language codes in lowercase, reading the first locale of the
 * system-wide configuration and falling back to the JVM default locale when none is found.
 */
package com.tb.live.utils

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale

object LocalManager {

    /**
     * 获取当前国家地区
     */
    fun getLocaleCountry(): String {
        // Resources.getSystem() reflects device settings, not locale overrides applied to the
        // app's own resources.
        val locale: Locale? = (ConfigurationCompat.getLocales(Resources.getSystem().configuration))[0]
        return (locale?.country ?: Locale.getDefault().country ?: "zz").lowercase()
    }

    /**
     * 获取当前语言
     */
    fun getLocaleLanguage(): String {
        val locale: Locale? = (ConfigurationCompat.getLocales(Resources.getSystem().configuration))[0]
        return (locale?.language ?: Locale.getDefault().language ?: "").lowercase()
    }
}
