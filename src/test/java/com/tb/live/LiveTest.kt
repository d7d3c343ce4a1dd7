package com.tb.live

import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/**
 * Base of the app's Robolectric tests and of the start: the backend stand-in runs on a free port
 * of 127.0.0.1 for the whole run, and the app's one setting (live.api.baseUrl, read by
 * app.api.ApiConfig) points every client at it before LiveApplication is created.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class LiveTest {
    companion object {
        val backend: BackendStandIn by lazy {
            BackendStandIn.start().also { System.setProperty("live.api.baseUrl", it.baseUrl) }
        }

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend
        }
    }
}
