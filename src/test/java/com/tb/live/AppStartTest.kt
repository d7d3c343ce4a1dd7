/*
 * Checks a cold start with no signed-in session: the application has run its setup, the launcher
 * ConfigActivity forwards to LoginWayActivity, and that screen builds its fast-login and language
 * views.
 */
package com.tb.live

import android.os.Looper
import com.tb.live.ui.activity.ConfigActivity
import com.tb.live.ui.activity.LoginWayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AppStartTest : LiveTest() {

    @Test
    fun launcherWithoutSessionOpensLoginWay() {
        val app = RuntimeEnvironment.getApplication()
        // LiveApplication.onCreate ran its main-process setup.
        assertSame(app, LiveApplication.instance)
        assertNotNull(LiveApplication.defaultMmkv)

        val config = Robolectric.buildActivity(ConfigActivity::class.java).setup().get()
        // Idling the main looper runs any work posted during setup, so a start made from posted
        // work is recorded before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(config).nextStartedActivity
        assertEquals(LoginWayActivity::class.java.name, next.component?.className)

        val loginWay = Robolectric.buildActivity(LoginWayActivity::class.java, next).setup().get()
        assertNotNull(loginWay.findViewById(R.id.loginWithFast))
        assertNotNull(loginWay.findViewById(R.id.tvLanguage))
    }
}
