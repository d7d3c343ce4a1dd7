/*
 * Build constants the code reads (the Android build would generate them). Version values match
 * the manifest. WEB_CLIENT_ID is the Google sign-in server client id (the audience of the ID
 * tokens the backend reads; GetGoogleIdOption refuses an empty one): no real id is known here, so it
 * names the backend stand-in's client.
 */
package com.tb.live

object BuildConfig {
    const val DEBUG = false
    const val APPLICATION_ID = "com.tb.live"
    const val BUILD_TYPE = "release"
    const val VERSION_CODE = 1
    const val VERSION_NAME = "1.0"
    const val WEB_CLIENT_ID = "live-backend-standin"
}
