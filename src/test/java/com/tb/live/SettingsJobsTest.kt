package com.tb.live

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.dialog.AppLanguageDialog
import com.tb.live.dialog.AppUpdateDialog
import com.tb.live.dialog.online.OnlineTimeLongDialog
import com.tb.live.ui.activity.AnnouncementActivity
import com.tb.live.ui.activity.AppealActivity
import com.tb.live.ui.activity.ConfigActivity
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.activity.DebugPanelActivity
import com.tb.live.ui.activity.FeedBackActivity
import com.tb.live.ui.activity.LoginWayActivity
import com.tb.live.ui.activity.MainActivity
import com.tb.live.ui.activity.SettingActivity
import com.tb.live.ui.activity.WebJsBridge
import com.tb.live.ui.activity.WebViewActivity
import com.tb.live.utils.AppLanguageManager
import com.tb.live.utils.AppStatusManager
import com.tb.live.utils.LogFileManager
import com.tb.live.utils.Logger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream

/** Settings, debug panel, feedback, appeal, announcements, web pages, update and background work. */
class SettingsJobsTest : LiveTest() {

    @Before
    fun screensOpenDirectly() {
        AppStatusManager.setStatus(AppStatusManager.Status.NORMAL)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-settings")
    }

    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)).setup().visible().get()

    /** Stores [bytes] at the stand-in (as an upload would) and gives its URL. */
    private fun serve(key: String, type: String, bytes: ByteArray): String {
        val url = "${backend.baseUrl}/files/$key"
        (URL(url).openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"; doOutput = true; setRequestProperty("Content-Type", type)
            outputStream.use { it.write(bytes) }
            assertEquals(200, responseCode)
            disconnect()
        }
        return url
    }

    /** The settings screen shows the account; choosing a language stores it and restarts at the launch router. */
    @Test
    fun settingsShowsAccountAndSwitchesLanguage() {
        login("set_lang")
        val settings = open(SettingActivity::class.java)
        waitUntil(50, 80) { settings.binding.tvAccount.text.toString() == "set_lang" }
        assertEquals("set_lang", settings.binding.tvAccount.text.toString())
        assertTrue(backend.requestsTo("/account/gp_check/").isNotEmpty())
        assertEquals(settings.getString(R.string.unbind), settings.binding.bindState.text.toString())

        settings.binding.languageLayout.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is AppLanguageDialog }
        val dialog = ShadowDialog.getLatestDialog() as AppLanguageDialog
        val rows = dialog.binding.rvLanguage
        waitUntil { rows.childCount == 5 }
        rows.getChildAt(4).performClick() // Español
        assertEquals("es", AppLanguageManager.getStoredLanguageTag())
        assertEquals(ConfigActivity::class.java.name, nextOf(settings)?.component?.className)
        AppLanguageManager.updateLanguage("en")
    }

    /** Upload log offers a zip of the run's log, decrypted, to the app the user picks; the log file itself stays encrypted. */
    @Test
    fun uploadLogSharesTheDecryptedLog() {
        login("set_upload")
        val settings = open(SettingActivity::class.java)
        val message = "before upload: set_upload"
        Logger.getDefault().d(message)
        // xlog writes the line to the file from its own thread, and the upload zips what is on file.
        // A stored line is the app's encrypt of "<13-digit time>|D|KL-Default|<message>", a 27-byte
        // prefix of whole Base64 groups, so it ends with the message's own encoding.
        waitUntil { File(LogFileManager.LOG_FILE_PATH).listFiles()!!.any { f -> f.readLines().any { it.endsWith(LogFileManager.encrypt(message)) } } }
        settings.binding.uploadLogBtn.performClick()
        var chooser: Intent? = null
        waitUntil(50, 80) { shadowOf(settings).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        @Suppress("DEPRECATION")
        val zip = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val text = ZipInputStream(settings.contentResolver.openInputStream(zip)).use { it.nextEntry; it.bufferedReader().readText() }
        assertTrue(text, text.lines().any { it.endsWith("|D|KL-Default|before upload: set_upload") })
        val stored = File(LogFileManager.LOG_FILE_PATH).listFiles()!!.joinToString("\n") { it.readText() }
        assertTrue(stored.isNotEmpty() && !stored.contains("set_upload"))
    }

    /** The Google row binds the device's Google account to the logged-in account and shows it bound. */
    @Test
    fun googleRowBindsTheDevicesAccount() {
        login("set_google")
        offerGoogleAccount("set.google@example.org")
        val settings = open(SettingActivity::class.java)
        settings.binding.googleLayout.performClick()
        val bound = settings.getString(R.string.bind)
        waitUntil(50, 80) { settings.binding.bindState.text.toString() == bound }
        assertEquals(bound, settings.binding.bindState.text.toString())
        assertEquals("set.google@example.org", runBlocking { com.tb.live.repo.liveService().getGooglePlayCheck() }.data)
    }

    /** Five taps on the title ask for the debug password; "tbdebug" opens the debug panel, which shows the app's state. */
    @Test
    fun debugPasswordOpensDebugPanel() {
        login("set_debug")
        val settings = open(SettingActivity::class.java)
        repeat(5) { settings.binding.tvTitle.performClick() }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog?.isShowing == true)
        val field = generateSequence(listOf(dialog!!.window!!.decorView)) { views ->
            views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<EditText>().first()
        field.setText("tbdebu")
        assertTrue(dialog.isShowing)
        field.setText(" tbdebug ")
        assertTrue(!dialog.isShowing)
        val next = nextOf(settings)
        assertEquals(DebugPanelActivity::class.java.name, next?.component?.className)
        val panel = Robolectric.buildActivity(DebugPanelActivity::class.java, next).setup().get()
        val shown = texts(panel.binding.root)
        assertTrue(shown.toString(), shown.any { it.startsWith("Version: 1.0.3.3") } && shown.any { it.startsWith("IM Status:") })
    }

    /** Logout ends the session and opens the sign-in screen. */
    @Test
    fun logoutEndsSessionAndOpensSignIn() {
        login("set_logout")
        val settings = open(SettingActivity::class.java)
        settings.binding.logoutBtn.performClick()
        assertEquals(LoginWayActivity::class.java.name, nextOf(settings)?.component?.className)
        waitUntil { AccountContext.instance == null }
        assertNull(AccountContext.instance)
        assertTrue(settings.isFinishing)
    }

    /** A report with text and an image reaches the stand-in with the image's key; an empty text is refused. */
    @Test
    fun feedbackSendsTextAndImage() {
        login("set_feedback")
        val about = backend.seedUsers(1).first()
        val screen = open(FeedBackActivity::class.java) { putExtra("uid", about) }
        screen.binding.feedBackBtn.performClick()
        assertEquals(screen.getString(R.string.report_content_limits), ShadowToast.getTextOfLatestToast())

        val image = File(screen.cacheDir, "proof.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())) }
        screen.selectedMedia.add(LocalMedia().apply { fileName = image.name; realPath = image.absolutePath; path = image.absolutePath; mimeType = "image/png" })
        screen.binding.feedBackContent.setText("He was rude")
        screen.binding.feedBackBtn.performClick()
        waitUntil(50, 100) { screen.isFinishing }
        assertTrue(screen.isFinishing)
        val report = backend.requestsTo("/rpt/a_report/").last().body
        assertTrue(report, report.contains("He was rude") && report.contains("\"r_uid\":\"$about\"") && report.contains("attach_key"))
    }

    /** An appeal about a call reaches the stand-in; an empty appeal is refused. */
    @Test
    fun appealSendsTextForTheCall() {
        val uid = login("set_appeal")
        val channel = backend.incomingCall(backend.seedUsers(1).first(), uid)
        val screen = open(AppealActivity::class.java) { putExtra("channel_id", channel) }
        screen.binding.tvSend.performClick()
        assertEquals(screen.getString(R.string.content_is_empty), ShadowToast.getTextOfLatestToast())
        screen.binding.etContent.setText("The customer left at once")
        screen.binding.tvSend.performClick()
        waitUntil(50, 80) { backend.requestsTo("/rtc/a_ssfd/").isNotEmpty() && screen.isFinishing }
        val body = backend.requestsTo("/rtc/a_ssfd/").last().body
        assertTrue(body, body.contains(channel) && body.contains("The customer left at once"))
        assertTrue(screen.isFinishing)
    }

    /** A group's announcements are listed. */
    @Test
    fun announcementsListTheGroupsNotices() {
        val uid = login("set_notice")
        val group = backend.createGroup(uid, "Fans", backend.seedUsers(2), announcement = "Party at eight")
        val screen = open(AnnouncementActivity::class.java) { putExtra("group_id", group) }
        waitUntil(50, 80) { screen.binding.rv.childCount > 0 }
        assertTrue(texts(screen.binding.rv).toString(), texts(screen.binding.rv).contains("Party at eight"))
    }

    /** A page of the stand-in loads with the session's token; the page's bridge calls reach the app. */
    @Test
    fun webPageLoadsAndItsBridgeReachesTheApp() {
        login("set_web")
        val customer = backend.seedUsers(1).first()
        val page = serve("h5/invite.html", "text/html", "<html><body>Invite</body></html>".toByteArray())
        val screen = open(WebViewActivity::class.java) { putExtra("load_url", page); putExtra("show_top_bar", true) }
        val web = shadowOf(screen.binding.pbWebView)
        assertEquals(page + "?auth=" + AccountContext.instance!!.token, web.lastLoadedUrl)

        val bridge = web.getJavascriptInterface("AndroidInterface") as WebJsBridge
        bridge.actionFun("""{"action":"copyText","data":{"value":"https://invite/abc"}}""")
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertEquals("https://invite/abc", clip?.getItemAt(0)?.text?.toString())
        bridge.actionFun("""{"action":"jumpUser","data":{"uid":$customer}}""")
        val chat = nextOf(screen)
        assertEquals(ConversationActivity::class.java.name, chat?.component?.className)
        val reports = backend.requestsTo("/grayson/kenyon/budget").size
        bridge.eventTba("invite_click", """{"from":"h5"}""")
        waitUntil(50, 80) { backend.requestsTo("/grayson/kenyon/budget").size > reports }
        assertTrue(backend.requestsTo("/grayson/kenyon/budget").last().body.contains("invite_click"))
        bridge.closeWindow()
        assertTrue(screen.isFinishing)
    }

    /** A forced update downloads the stand-in's apk and offers to install it. */
    @Test
    fun forcedUpdateDownloadsTheApk() {
        val apk = ByteArray(20_000) { (it % 251).toByte() }
        val url = serve("app/tbLive-1.0.5.0.apk", "application/vnd.android.package-archive", apk)
        backend.setAppVersion("1.0.5.0", minimum = "1.0.5.0", url = url, notes = "New calls")
        try {
            login("set_update")
            val config = Robolectric.buildActivity(ConfigActivity::class.java).setup().get()
            val main = Robolectric.buildActivity(MainActivity::class.java, nextOf(config)).setup().visible().get()
            waitUntil(50, 80) { ShadowDialog.getLatestDialog() is AppUpdateDialog }
            val dialog = ShadowDialog.getLatestDialog() as AppUpdateDialog
            assertTrue(dialog.binding.ibClose.visibility != View.VISIBLE)
            dialog.binding.btnUpdate.performClick()
            waitUntil(50, 100) { dialog.apkFile != null }
            assertTrue(apk.contentEquals(dialog.apkFile!!.readBytes()))
            assertEquals(dialog.installTag, dialog.binding.btnUpdate.tag)
            assertEquals(main.getString(R.string.app_update_click_hint), dialog.binding.btnUpdate.text.toString())
        } finally {
            backend.setAppVersion("1.0.3.3")
        }
    }

    private fun openMain(): org.robolectric.android.controller.ActivityController<MainActivity> {
        val config = Robolectric.buildActivity(ConfigActivity::class.java).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, nextOf(config)).setup().visible()
    }

    /** When today's online time reaches the target, the stand-in's notice opens the "online too long" dialog. */
    @Test
    fun onlineLimitNoticeShowsTheLongDialog() {
        val uid = login("set_online")
        openMain()
        backend.setOnlineTime(uid, minutesToday = 130, targetMinutes = 120)
        waitUntil(50, 100) { ShadowDialog.getLatestDialog() is OnlineTimeLongDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is OnlineTimeLongDialog && dialog.isShowing)
        assertTrue(texts(dialog!!.window!!.decorView).toString(), texts(dialog.window!!.decorView).any { it.contains("130") })
    }

    /** With do-not-disturb on, sending the app to the background posts the reminder notification. */
    @Test
    fun backgroundWithNotDisturbPostsReminder() {
        login("set_disturb")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val main = openMain()
        // As the app turns it on: at the backend, then in the stored account the session reads.
        runBlocking {
            com.tb.live.repo.AccountRepository.updateNotDisturb(true)
            com.tb.live.repo.AccountRepository.update(AccountContext.instance!!.account.copy(notDisturb = true))
        }
        waitUntil { AccountContext.current?.account?.notDisturb == true }
        main.pause().stop()
        // What ProcessLifecycleOwner tells the app once its last screen stops (its counts are shared by
        // every test of the run, so the event is handed on directly).
        (app as LiveApplication).onStateChanged(androidx.lifecycle.ProcessLifecycleOwner.get(), androidx.lifecycle.Lifecycle.Event.ON_STOP)
        waitUntil(200, 50) { shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.isNotEmpty() }
        val posted = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification(10000)
        assertEquals(app.getString(R.string.notification_disturb_on_title), posted?.extras?.getString(android.app.Notification.EXTRA_TITLE))
    }

    /** While the app runs logged in, its heartbeat reaches the stand-in with the account's uid. */
    @Test
    fun heartbeatReachesTheStandIn() {
        val uid = login("set_heart")
        openMain()
        waitUntil(100, 100) { backend.requestsTo("/anchor/heartbeat/").any { it.body.contains("\"$uid\"") } }
        assertTrue(backend.requestsTo("/anchor/heartbeat/").any { it.body.contains("\"$uid\"") })
    }
}
