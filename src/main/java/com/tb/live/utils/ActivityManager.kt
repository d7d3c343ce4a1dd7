/*
 * Tracks the app's activities through Application.ActivityLifecycleCallbacks that init registers,
 * holding only weak references so activities are not kept alive. The callbacks update state shared
 * in this object: the list of created activities, the resumed activity, the last resumed activity
 * that is not a VideoChatActivity, and a count of started activities. Resume and pause are
 * forwarded to registered listeners, and a pending CallLauncher call is launched on resume. When
 * the count reaches zero, the Glide and Lottie caches are cleared.
 */
package com.tb.live.utils

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import appcontext.AppContextHolder
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.tb.live.ext.valueOrDefault
import com.tb.live.im.CallLauncher
import com.tb.live.ui.activity.VideoChatActivity
import com.airbnb.lottie.model.LottieCompositionCache
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object ActivityManager {
    interface ActivityEventListener {
        fun onEvent(activity: Activity, event: Lifecycle.Event)
    }

    class Callbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            logger.v("onActivityCreated: $activity")
            // Added on create and removed on destroy, so the list also holds activities that are
            // alive but in the background.
            activities.add(WeakReference(activity))
            runCatching {
                // Picture selector screens get a black content background and a bottom padding
                // taken from AppContextHolder.getBottomInset; runCatching swallows any failure,
                // including the !! on a missing content view.
                if (activity is PictureSelectorSupporterActivity || activity is PictureSelectorTransparentActivity) {
                    val s = activity.findViewById<View>(android.R.id.content)!!
                    s.setBackgroundColor(Color.BLACK)
                    val emptyFloat = AppContextHolder.getBottomInset(activity).valueOrDefault()
                    val emptyInt = emptyFloat
                    s.setPadding(s.paddingLeft, s.paddingTop, s.paddingRight, emptyInt)
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
            logger.v("onActivityStarted: $activity}")
            // Counts activities between onStarted and onStopped, not resumed ones; zero means no
            // activity of the app is visible.
            resumedActivityCount++
        }

        override fun onActivityResumed(activity: Activity) {
            logger.v("onActivityResumed: $activity}")
            currentActivityRef = WeakReference(activity)
            if (activity !is VideoChatActivity) {
                lastNot1v1ActivityRef = WeakReference(activity)
            }
            for (eventListener in activityEventListeners) {
                eventListener.onEvent(activity, Lifecycle.Event.ON_RESUME)
            }
            // Checked on every resume, so a call stored while nothing was resumed is launched from
            // whichever activity comes up next.
            val call = CallLauncher.pendingCall
            if (null != call) {
                CallLauncher.launchCallFromPush(activity, call)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            logger.v("onActivityPaused: $activity}")
            // Cleared on every pause, so getCurrentActivity returns null in the gap before the
            // next activity resumes.
            currentActivityRef.clear()
            // Only a finishing activity clears it, so a screen covered by VideoChatActivity stays
            // remembered as the one to return to.
            if (activity !is VideoChatActivity && activity.isFinishing) {
                lastNot1v1ActivityRef.clear()
            }

            for (eventListener in activityEventListeners) {
                eventListener.onEvent(activity, Lifecycle.Event.ON_PAUSE)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            logger.v("onActivityStopped: $activity}")
            // When this brings the count to zero, the app has left the foreground and the image
            // and animation caches are released.
            resumedActivityCount--

            if (resumedActivityCount == 0) {
                // 释放内存
                Glide.get(activity).clearMemory()
                LottieCompositionFactory.clearCache(activity)
                LottieCompositionCache.getInstance().clear()

                val lottieCacheFile = File(activity.cacheDir, "lottie_network_cache")
                if (lottieCacheFile.exists()) {
                    // Files inside are deleted first, because File.delete removes a directory only
                    // when it is empty.
                    lottieCacheFile.listFiles()?.let {
                        if (it.isNotEmpty()) {
                            for (file in it) {
                                file.delete()
                            }
                        }
                    }
                    lottieCacheFile.delete()
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            logger.v("onActivityDestroyed: $activity}")
            activities.removeIf { reference -> reference.get() == activity }
            if (lastNot1v1ActivityRef.get() === activity) lastNot1v1ActivityRef.clear()
        }

        companion object {
            /** Whether [reference] points at [activity]; the removal test used on destroy. */
            @JvmStatic
            fun isActivityReference(activity: Activity, reference: WeakReference<*>): Boolean =
                reference.get() == activity
        }
    }


    fun page2TargetActivity(className: String) {
    }

    private var resumedActivityCount = 0
    private val logger = getLogger(this@ActivityManager)

    private var currentActivityRef = WeakReference<Activity?>(null)
    fun getCurrentActivity(): Activity? {
        return currentActivityRef.get()
    }

    /** The resumed activity, as a property for Kotlin callers. */
    val currentActivity: Activity?
        @JvmName("currentActivity") get() = getCurrentActivity()

    fun in1v1(): Boolean {
        return null != getCurrentActivity() && getCurrentActivity() is VideoChatActivity
    }

    private var lastNot1v1ActivityRef = WeakReference<Activity?>(null)
    fun lastNot1v1Activity(): Activity? {
        return lastNot1v1ActivityRef.get()
    }


    /**
     * Returns null while a VideoChatActivity is resumed; unlike lastNot1v1Activity it never falls
     * back to an earlier screen.
     */
    fun topActivityNot1v1(): Activity? {
        return if (getCurrentActivity() == null || getCurrentActivity() is VideoChatActivity) {
            null
        } else {
            getCurrentActivity()
        }
    }

    /**
     * Plain list iterated directly in the callbacks, so listeners should not add or remove
     * listeners from inside onEvent.
     */
    private val activityEventListeners = mutableListOf<ActivityEventListener>()
    fun addActivityEventListener(listener: ActivityEventListener) {
        this.activityEventListeners.add(listener)
    }

    fun removeActivityEventListener(listener: ActivityEventListener) {
        this.activityEventListeners.remove(listener)
    }


    /**
     * Copy-on-write so finishAll can iterate while onActivityDestroyed removes entries.
     */
    val activities = CopyOnWriteArrayList<WeakReference<Activity>>()
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(Callbacks())
    }

    fun finishAll() {
        // finish only requests closing; entries leave the list later in onActivityDestroyed.
        for (activity in activities) {
            activity.get()?.finish()
        }

    }
}
