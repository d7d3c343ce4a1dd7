package com.tb.live

import android.app.NotificationManager
import android.net.http.HttpResponseCache
import android.os.Looper
import coil.Coil
import coil.transition.CrossfadeTransition
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.im.message.GifMessage
import com.tb.live.repo.LocalCountryRepository
import com.tb.live.ui.activity.ConfigActivity
import com.tb.live.utils.ActivityManager
import com.tb.live.utils.AppLanguageManager
import com.tb.live.utils.NotificationChannelId
import com.tencent.mmkv.MMKV
import io.rong.imlib.MessageTag
import io.rong.imlib.RongInProcessServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each step of LiveApplication.onCreate leaves its effect in place. */
class AppSetupTest : LiveTest() {

    @Test
    fun onCreateRunsEverySetupStep() {
        val app = RuntimeEnvironment.getApplication() as LiveApplication
        // MMKV: the default and the app store are open and store; the first open time is recorded.
        assertNotNull(LiveApplication.defaultMmkv)
        assertTrue(LiveApplication.appKv.getLong("app_first_open_time", 0) > 0)
        // Language: a supported tag is stored (AppCompat drops the apply on API 33+ before any activity exists).
        assertEquals("en", AppLanguageManager.getStoredLanguageTag())
        // Notifications: the app's channel exists.
        val nm = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(nm.getNotificationChannel(NotificationChannelId.MAIN))
        // Room: the "Live-DB" database opens.
        assertEquals("Live-DB", AppDatabaseHelper.db.openHelper.databaseName)
        assertTrue(AppDatabaseHelper.db.openHelper.writableDatabase.isOpen)
        // IM: the app's custom message types are registered with the client.
        val gifTag = GifMessage::class.java.getAnnotation(MessageTag::class.java)!!.value
        assertTrue(RongInProcessServer.decodeContent(gifTag, GifMessage.obtain("a", "u", "c").encode()) is GifMessage)
        // RTC: the engine exists (a call on it goes through).
        LiveApplication.rtcManager.disableFaceDetection()
        // Coil: the image loader is CoilFactory's (crossfade 100 ms); the HTTP cache is installed.
        val transition = Coil.imageLoader(app).defaults.transitionFactory as CrossfadeTransition.Factory
        assertEquals(100, transition.durationMillis)
        assertNotNull(HttpResponseCache.getInstalled())
        // ActivityManager: started activities are tracked.
        val config = Robolectric.buildActivity(ConfigActivity::class.java).setup().get()
        assertTrue(ActivityManager.activities.any { it.get() === config })
        // Coroutines: the server time offset and the country list arrive.
        waitUntil {
            LocalCountryRepository.countryListFlow.value.isNotEmpty() && MMKV.i().contains("local_and_sever_time_off")
        }
        assertTrue(LocalCountryRepository.countryListFlow.value.isNotEmpty())
        assertTrue(MMKV.i().contains("local_and_sever_time_off"))
    }
}
