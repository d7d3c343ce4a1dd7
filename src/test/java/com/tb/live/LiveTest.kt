package com.tb.live

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tb.live.utils.AppStatusManager
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.ViewModelStore
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowServiceManager
import standin.backend.BackendStandIn
import standin.credentials.GoogleAccountProvider
import java.time.Duration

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

    /** The test's activities not yet destroyed, with their step: 1 created, 2 started, 3 resumed. */
    private val activities = LinkedHashMap<Activity, Int>()
    private val lifecycle = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { activities[activity] = 1 }
        override fun onActivityStarted(activity: Activity) { activities[activity] = 2 }
        override fun onActivityResumed(activity: Activity) { activities[activity] = 3 }
        override fun onActivityPaused(activity: Activity) { activities[activity] = 2 }
        override fun onActivityStopped(activity: Activity) { activities[activity] = 1 }
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) { activities.remove(activity) }
    }

    /** View models a test makes itself: cleared with the activities. */
    protected val viewModels = ViewModelStore()

    @Before
    fun trackActivities() = RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(lifecycle)

    /**
     * Closes the test's activities and ends its own view models, then lets the looper run what is
     * left. The JVM's static IM and event flows outlive a test, and Robolectric drops the main
     * looper's queue between tests: a screen left open would go on collecting them in the next
     * test and lose its dispatched work, and a subscriber that never takes its value holds up every
     * later emit.
     */
    @After
    fun closeActivities() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        activities.entries.reversed().forEach { (activity, step) ->
            runCatching {
                if (step == 3) instrumentation.callActivityOnPause(activity)
                if (step >= 2) instrumentation.callActivityOnStop(activity)
                instrumentation.callActivityOnDestroy(activity)
                activity.window.decorView.takeIf { it.isAttachedToWindow }?.let { activity.windowManager.removeViewImmediate(it) }
            }
        }
        viewModels.clear()
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Lets the main looper (and, with [advanceMs], its clock) and the app's background work (real
     * threads talking to the stand-in) run, up to [rounds] rounds of 50 ms, until [condition]
     * holds. Gives the condition's last value.
     */
    protected fun waitUntil(advanceMs: Long = 0, rounds: Int = 100, condition: () -> Boolean): Boolean {
        repeat(rounds) {
            if (advanceMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(advanceMs))
            else shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    /** The next screen the activity opens (permission requests, which name no class, are skipped). */
    protected fun nextOf(activity: android.app.Activity): android.content.Intent? {
        var next: android.content.Intent? = null
        waitUntil(50, 80) { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }?.also { next = it } != null }
        return next
    }

    /** The texts a person sees in [view]: each visible TextView's text, or its hint. */
    /** Pull-to-refresh: runs the listener that the screen set on the layout. */
    protected fun pullToRefresh(swipe: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }
            ?: view.hint?.toString()?.takeIf { it.isNotBlank() }?.let { "[hint] $it" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The device's Google services (the host's part): no framework credential service (Robolectric's
     * answers no request), so androidx.credentials looks for a service of the app's package whose
     * meta-data names a provider: this adds one naming the stand-in (GoogleAccountProvider), and the
     * device's Google account [email] (none when null).
     */
    protected fun offerGoogleAccount(email: String?) {
        val app = RuntimeEnvironment.getApplication()
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = GoogleAccountProvider::class.java.name
            metaData = Bundle().apply { putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", name) }
        })
        email?.let { shadowOf(AccountManager.get(app)).addAccount(Account(it, GoogleAccountProvider.ACCOUNT_TYPE)) }
    }

    /**
     * Registers [name] at the stand-in (once) and logs in through the app's own client, as a
     * device with an id, with screens openable directly, camera, microphone and notifications
     * granted, and Robolectric's media player told a length (the ringtone plays on calls). Gives
     * the uid.
     */
    protected open fun login(name: String, coins: Int = 0, invitedBy: Int? = null): Int {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-$name")
        AppStatusManager.setStatus(AppStatusManager.Status.NORMAL)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        runCatching { backend.registerAccount(name, "secret12", name, coins = coins, invitedBy = invitedBy) }
        val uid = runBlocking { LiveCore.loginByAccount(name, "secret12") }.uid.toInt()
        allowPermissions()
        return uid
    }

    /** The device's user has allowed the app camera, microphone and notifications. */
    protected fun allowPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS
    )
}
