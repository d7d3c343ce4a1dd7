/*
 * Build constants the code reads (the Android build would generate them). Version values match
 * the manifest. WEB_CLIENT_ID is the Google sign-in server client id: no real id is configured
 * here, so it stays empty and Google sign-in cannot succeed until one is set.
 */
package com.tb.live

object BuildConfig {
    const val DEBUG = false
    const val APPLICATION_ID = "com.tb.live"
    const val BUILD_TYPE = "release"
    const val VERSION_CODE = 1
    const val VERSION_NAME = "1.0"
    const val WEB_CLIENT_ID = ""
}
