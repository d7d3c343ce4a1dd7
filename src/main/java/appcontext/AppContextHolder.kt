/*
 * The app-wide holder that the code reaches under many names (app.AppContextHolder,
 * storage.AppContextHolder, preference.DefaultSharePreference, ...): the running LiveApplication,
 * its default MMKV store, the last fetched week data, and a few screen and video helpers.
 * Everything is read from LiveApplication at call time; only weekData is kept here.
 */
package appcontext

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.tb.live.LiveApplication
import com.tb.live.bean.WeekData
import com.tb.live.ext.getActivityStatusBarHeight
import com.tb.live.ui.activity.VideoPreviewActivity
import com.tencent.mmkv.MMKV

object AppContextHolder {

    /** The running application; set in LiveApplication.onCreate. */
    @JvmStatic
    fun getContext(): LiveApplication = LiveApplication.instance!!

    @JvmStatic
    fun getAppContext(): LiveApplication = getContext()

    @JvmStatic
    fun appContext(): LiveApplication = getContext()

    @JvmStatic
    fun application(): LiveApplication = getContext()

    @JvmStatic
    fun getApp(): LiveApplication = getContext()

    @JvmStatic
    fun get(): LiveApplication = getContext()

    @JvmStatic
    fun context(): LiveApplication = getContext()

    @get:JvmName("contextValue")
    val context: LiveApplication get() = getContext()

    val application: LiveApplication get() = getContext()

    /** Fails when read before LiveApplication.onCreate has run. */
    @JvmStatic
    fun ensureInitialized() {
        checkNotNull(LiveApplication.instance) { "LiveApplication is not created yet" }
    }

    @JvmStatic
    fun checkInitialized() = ensureInitialized()

    /** The default MMKV store, opened in LiveApplication.onCreate. */
    @JvmStatic
    fun defaultMmkv(): MMKV = LiveApplication.defaultMmkv!!

    val defaultMmkv: MMKV get() = defaultMmkv()

    val mmkv: MMKV get() = defaultMmkv()

    val preferences: MMKV get() = defaultMmkv()

    @JvmStatic
    fun mmkv(): MMKV = defaultMmkv()

    @JvmStatic
    fun preferences(): MMKV = defaultMmkv()

    @JvmStatic
    fun prefs(): MMKV = defaultMmkv()

    @JvmStatic
    fun getStorage(): MMKV = defaultMmkv()

    @JvmStatic
    fun store(): MMKV = defaultMmkv()

    @JvmStatic
    fun getStore(): MMKV = defaultMmkv()

    @JvmStatic
    fun getDataStore(): MMKV = defaultMmkv()

    @JvmStatic
    fun getInstance(): MMKV = defaultMmkv()

    @JvmStatic
    fun getDefault(): MMKV = defaultMmkv()

    /** The week data last fetched by the chat price screen; null until then. */
    @JvmField
    var weekData: WeekData? = null

    /** The app's settings as far as the callers read them. */
    @JvmStatic
    fun config(): AppContextHolder = this

    /** Whether the user allows this app's notifications. */
    val notifyEnabled: Boolean
        get() = NotificationManagerCompat.from(getContext()).areNotificationsEnabled()

    /** The activity's status bar height, null while the fragment has no activity. */
    @JvmStatic
    fun getStatusBarHeight(fragment: Fragment): Int? = fragment.activity?.getActivityStatusBarHeight()

    /** The bottom navigation bar inset of the activity's window, null before it is attached. */
    @JvmStatic
    fun getBottomInset(activity: Activity): Int? =
        ViewCompat.getRootWindowInsets(activity.window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom

    @JvmStatic
    fun getBottomOffset(activity: Activity): Int? = getBottomInset(activity)

    /** Opens the full-screen player for a video url or path. */
    @JvmStatic
    fun playVideo(context: Context, path: String?) {
        context.startActivity(Intent(context, VideoPreviewActivity::class.java).apply {
            putExtra("video_url", path)
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    @JvmStatic
    fun openVideoPreview(context: Context, url: String?) = playVideo(context, url)
}
