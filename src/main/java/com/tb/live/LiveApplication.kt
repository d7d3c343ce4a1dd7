/*
 * Starts the app's shared services once per launch and reacts when the whole app moves between
 * foreground and background. onCreate runs setup only in the main process and wraps each step in
 * runCatching, so one failing service still lets the rest start. The beauty material and country
 * data load later in coroutines on appScope. The class also observes the process lifecycle to
 * refresh state on resume and to flush online status on stop.
 */
package com.tb.live

import android.annotation.SuppressLint
import android.app.Application
import android.net.http.HttpResponseCache
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import coil.Coil
import com.tb.live.db.AppDatabase
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.DbConstants
import com.tb.live.db.DestructiveMigrationCallback
import com.tb.live.ext.launchCoroutine
import com.tb.live.ext.processName
import com.tb.live.im.ImInitializer
import com.tb.live.repo.LocalCountryRepository
import com.tb.live.utils.ActivityManager
import com.tb.live.utils.AppLanguageManager
import com.tb.live.utils.CoilFactory
import com.tb.live.utils.GroupSendUtil
import com.tb.live.utils.LogFileManager
import com.tb.live.utils.Logger
import com.tb.live.utils.NotificationHelper
import com.tb.live.utils.OnlineManager
import com.tb.live.utils.RingtoneHelper
import com.tb.live.utils.SeverTimeManager
import com.tb.live.utils.rtc.CallStatusManager
import com.tb.live.utils.rtc.FaceBeautyManager
import com.tb.live.utils.rtc.RtcManager
import com.tb.live.utils.startInstall
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import java.io.File

class LiveApplication : Application(), LifecycleEventObserver {

    val appContext get() = applicationContext
    val mmkv: MMKV get() = Companion.mmkv
    val kv: MMKV get() = Companion.mmkv
    fun sharedPreferences(): MMKV = Companion.mmkv

    /**
     * Set to false on every ON_RESUME and to true on every ON_STOP of the process lifecycle.
     */
    var inBackground = false
    private val logger by lazy { Logger.getDefault() }

    /** The longest comment (in characters) the story detail screen lets a user type. */
    fun commentMaxLength(): Int = 200

    @SuppressLint("StaticFieldLeak")
    companion object {
        /**
         * Assigned at the start of onCreate before the main-process check, so it is set in every
         * process once onCreate has run.
         */
        lateinit var instance: LiveApplication

        // Other names the callers use for the same application instance.
        val appInstance: LiveApplication get() = instance
        val application: LiveApplication get() = instance
        val context: LiveApplication get() = instance

        /** The default MMKV store (the one MMKV.i() gives). */
        val mmkv: MMKV get() = defaultMmkv ?: MMKV.i()
        val kv: MMKV get() = mmkv
        val preferences: MMKV get() = mmkv
        val storage: MMKV get() = mmkv
        fun getPrefs(): MMKV = mmkv

        /** The app-wide MMKV store opened in recordFirstOpenTime. */
        val appKv: MMKV get() = appMmkv ?: MMKV.o()
        /**
         * Uses the uid of the logged-in account first, then the stored "key_user_id" value, and
         * gives 0 when neither exists.
         */
        fun getCurrentUserId(): Int {
            return AccountContext.current?.account?.uid?.toInt()
                ?: kv.getInt("key_user_id", 0)
        }

        var defaultMmkv: MMKV? = null
        var appMmkv: MMKV? = null
        /**
         * SupervisorJob means a failed launch, such as the beauty material load, does not cancel
         * the country refresh or other jobs in this scope.
         */
        @JvmField
        val appScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        @JvmField
        val rtcManager: RtcManager = RtcManager()
        @JvmField
        val callStatusManager = CallStatusManager()
    }

    private fun recordFirstOpenTime() {
        appMmkv = MMKV.o()
        val first = appKv.getLong("app_first_open_time", 0)
        // Only a missing or non-positive stored value is overwritten, so the first launch time is
        // kept on later launches; on that first launch the log shows 0.
        if (first <= 0) {
            appKv.putLong("app_first_open_time", System.currentTimeMillis())
        }
        logger.e("APP_FIRST_OPEN_TIME:${first}")
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Comparing the package name with the running process name limits setup to the main
        // process; the app's other processes skip all of it.
        if (this.packageName == processName()) {
            runCatching { LogFileManager.init(this) }.onFailure { it.printStackTrace() }
            runCatching { Logger.init(this) }.onFailure { it.printStackTrace() }
            runCatching { ActivityManager.init(this) }.onFailure { it.printStackTrace() }
            runCatching { ProcessLifecycleOwner.get().lifecycle.addObserver(this) }.onFailure { it.printStackTrace() }
            runCatching { MMKV.n(this) }.onFailure { it.printStackTrace() }
            runCatching { defaultMmkv = MMKV.i() }.onFailure { it.printStackTrace() }
            runCatching { recordFirstOpenTime() }.onFailure { it.printStackTrace() }
            runCatching { AppLanguageManager.ensureInitialLanguageSaved() }.onFailure { it.printStackTrace() }
            runCatching { AppLanguageManager.applyStoredLanguage() }.onFailure { it.printStackTrace() }
            runCatching { NotificationHelper.init(this) }.onFailure { it.printStackTrace() }
            runCatching {
                // Room applies databaseMigration where it covers the version change; on any other
                // upgrade path fallbackToDestructiveMigration drops and recreates the tables, and
                // the stored data is lost.
                AppDatabaseHelper.db = Room.databaseBuilder(this, AppDatabase::class.java, "Live-DB")
                    .addMigrations(DbConstants.MIGRATION_1_2).fallbackToDestructiveMigration()
                    .addCallback(DestructiveMigrationCallback()).build()
            }.onFailure { it.printStackTrace() }
            runCatching { ImInitializer.initRongIm(this) }.onFailure { it.printStackTrace() }
            runCatching { rtcManager.initRtcEngine(this) }.onFailure { it.printStackTrace() }
            runCatching { Coil.setImageLoader(CoilFactory(this)) }.onFailure { it.printStackTrace() }
            // The "http" cache under cacheDir is capped at 128 × 1024 × 1024 = 134,217,728 bytes.
            runCatching { HttpResponseCache.install(File(applicationContext.cacheDir, "http"), 128L * 1024L * 1024L) }
                .onFailure { it.printStackTrace() }
            // 铃声初始化
            runCatching { RingtoneHelper.init(this) }.onFailure { it.printStackTrace() }

            runCatching { SeverTimeManager.init() }.onFailure { it.printStackTrace() }

            runCatching {
                appScope.launchCoroutine {
                    val file = withContext(Dispatchers.IO) {
                        // Runs off the main thread; the result is null when loading fails, and it
                        // is passed to setFaceCachePath in both cases.
                        FaceBeautyManager.getManager().prepareMaterial()
                    }
                    logger.e(if (file != null) "美颜资源加载完成" else "美颜资源加载失败")
                    callStatusManager.faceCachePath = file
                }
            }.onFailure { it.printStackTrace() }

            // 本地国家信息初始化
            runCatching {
                appScope.launchCoroutine {
                    withContext(Dispatchers.IO) {
                        LocalCountryRepository.countryListFlow
                        LocalCountryRepository.refreshCountryInfo()
                    }
                }
            }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * Stops the online timer when the app goes to the background; the next foreground start
     * (MainViewModel) begins a new one.
     */
    private fun uploadCallStatusOnline() {
        OnlineManager.cancelOnlineJob()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // ProcessLifecycleOwner sends ON_RESUME when the app comes to the foreground, not for
            // each activity, so these steps run once per return to the foreground.
            Lifecycle.Event.ON_RESUME -> {
                inBackground = false
                // Only the network quality test needs a logged-in account; startInstall and the
                // server time refresh run either way.
                if (AccountContext.current != null) {

                    rtcManager.testNetworkQuality()

                } else {
                    logger.e("未登录，不能开始计时，虽然App处于前台。。。")
                }
                startInstall()
                SeverTimeManager.refreshServerTime()
            }

            Lifecycle.Event.ON_STOP -> {
                inBackground = true
                logger.e(" --- App处后台运行 --- 取消在线计时，提交时长")
                GroupSendUtil.cancelTimer()
                uploadCallStatusOnline()
                // The reminder is posted only when the current account has notDisturb set, using
                // text from the two string resources.
                if (AccountContext.current?.account?.notDisturb == true) {
                    val title = getString(R.string.notification_disturb_on_title)
                    val content = getString(R.string.notification_disturb_on_content)
                    NotificationHelper.send(10000) {
                        setContentTitle(title).setContentText(content)
                    }
                }
            }

            else -> {}

        }

    }
}
