package com.tb.live

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import com.tb.live.utils.AppStatusManager
import android.view.View
import android.widget.EditText
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongInProcessServer
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start under Robolectric (README: "Start"), with the backend stand-in running (LiveTest).
 * Robolectric creates LiveApplication from the manifest; this then
 * - with -Dstart.login=name:password, registers that account at the stand-in (if new) and logs in
 *   through LiveCore.loginByAccount, so the launcher restores the session;
 * - with -Dstart.income=N, has the stand-in credit the account N coins of call income (balance,
 *   week statistics and level follow from it);
 * - with -Dstart.gallery=N, puts N photos in the device's gallery (StartGallery);
 * - answers a video-capture request as the device's camera app, saving a clip to that gallery (StartCamera);
 * - with -Dstart.release=V, has the stand-in offer app version V; with -Dstart.announce='Title|Text',
 *   has it hold that announcement (the main screen's update and announcement dialogs);
 * - with -Dstart.google=email, gives the device that Google account (the stand-in credential
 *   provider, GoogleAccountProvider, answers the app's Google sign-in with it);
 * - with -Dstart.users=N, has the stand-in make N customers (the first is the -Dstart.imFrom sender);
 * - with -Dstart.group=Name, has the stand-in make a group of the logged-in account with those
 *   customers (or one new one) as members, in the IM stand-in too;
 * - launches -Dstart.activity (default: the manifest's launcher) with the extras of -Dstart.extras
 *   ("key=value;key2=value2": "true"/"false" as booleans, whole numbers as ints, "quoted" and other
 *   values as strings; {group} stands for the group's id);
 * - types -Dstart.type ("viewId=text;viewId2=text") into the views of those id names and clicks
 *   the views of -Dstart.click ("viewId,viewId2", or "Text" in quotes: a tap on the view showing it, or
 *   back: the back key, or viewId=text: typing into a view of the screen then on top, or
 *   login:name:password: logging in as that account and starting the app again, or customer:hangup,
 *   customer:reject, customer:lowBalance, customer:topUp: the customer of the current call acting,
 *   or income:N: the stand-in booking N coins of call income, or visit:Name: a customer of that
 *   name visiting the profile),
 *   one after the other; a view named by id that is disabled or not shown is not pressed (a START:
 *   line says so);
 * - with -Dstart.groupFrom=text (and -Dstart.group), has the group's first member write that text
 *   in the group, before the typing and clicks;
 * - with -Dstart.imFrom=text, has a second IM user send that text to the logged-in app;
 * - with -Dstart.callFrom=Name, has a customer named Name call the logged-in app (the backend's IM
 *   call command) and follows to the ringing call screen, before the typing and clicks;
 * - with -Dstart.visitFrom=Name, has a customer named Name visit the profile (the backend's IM
 *   visitor notice) and follows to the screen it opens, before the typing and clicks;
 * - with -Dstart.matchFrom=Name, has the backend match a customer named Name with the logged-in app
 *   (IM command 21) and follows to the match call screen, before the typing and clicks;
 * - with -Dstart.agency=CODE, has the stand-in know an agency of that code (to bind from the profile);
 * - follows the activities each step opens, writes a PNG of the last screen (with a dialog on top
 *   drawn over it) to target/start/<Activity>.png and prints the texts, toasts and dialogs it shows, the calls
 *   the backend stand-in received and the account the app's session ends in;
 * - prints an intent that names no screen (a chooser, a permission request) and copies the file a
 *   chooser shares to target/start/.
 */
class StartScreen : LiveTest() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's device has no Android ID; quick login sends it as the device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "start-device-1")
        // As after ConfigActivity: a screen started directly would otherwise count as a restarted
        // process and go back to the launch router.
        AppStatusManager.setStatus(AppStatusManager.Status.NORMAL)
        // The user allows what the app asks for (no system permission dialog answers under Robolectric).
        allowPermissions()
        // Robolectric's media player has to be told the ringtone's length (calls in and out ring).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo() }
        System.getProperty("start.login").orEmpty().takeIf { ':' in it }?.let {
            val account = logIn(it)
            System.getProperty("start.income")?.toIntOrNull()?.let { coins ->
                val caller = backend.seedUsers(1)[0]
                backend.addIncome(account.uid.toInt(), "rtc", coins, caller)
                println("START: call income $coins from $caller")
            }
        }
        System.getProperty("start.agency").orEmpty().takeIf { it.isNotBlank() }?.let { println("START: agency $it (id ${backend.addAgency(it)})") }
        System.getProperty("start.gallery")?.toIntOrNull()?.let { StartGallery.fill(it) }
        StartCamera.install()
        System.getProperty("start.release").orEmpty().takeIf { it.isNotBlank() }?.let { backend.setAppVersion(it) }
        System.getProperty("start.announce").orEmpty().takeIf { it.isNotBlank() }?.let {
            backend.addAnnouncement(it.substringBefore('|'), it.substringAfter('|'))
        }
        // The device's Google services, with the account -Dstart.google names (none without it).
        offerGoogleAccount(System.getProperty("start.google")?.takeIf { '@' in it })
        val users = backend.seedUsers(System.getProperty("start.users")?.toIntOrNull() ?: 0)
        if (users.isNotEmpty()) println("START: users ${users.joinToString()}")
        val members = users.ifEmpty { backend.seedUsers(if (System.getProperty("start.group").isNullOrBlank()) 0 else 1) }
        val group = System.getProperty("start.group").orEmpty().takeIf { it.isNotBlank() }?.let { groupName ->
            val me = RongIMClient.getInstance().currentUserId
            backend.createGroup(me.toInt(), groupName, members).also { id ->
                (members.map { it.toString() } + me).forEach { RongInProcessServer.addGroupMember(id, it) }
                println("START: group $id ($groupName) of $me with ${members.joinToString()}")
            }
        }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        val name = System.getProperty("start.activity").orEmpty().ifBlank { launcher }
        val intent = Intent().setClassName(app, name)
        System.getProperty("start.extras").orEmpty().split(';').filter { '=' in it }.forEach {
            val (key, given) = it.split('=', limit = 2)
            val value = given.replace("{group}", group.orEmpty())
            when {
                value.length >= 2 && value.startsWith('"') && value.endsWith('"') -> intent.putExtra(key, value.trim('"'))
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                value.toIntOrNull() != null -> intent.putExtra(key, value.toInt())
                else -> intent.putExtra(key, value)
            }
        }
        var activity = follow(launch(intent))
        // A customer of that name calls, is matched with the account, or visits its profile: the
        // backend's IM command, and the screen it opens.
        for (kind in listOf("call", "match", "visit")) System.getProperty("start.${kind}From").orEmpty().takeIf { it.isNotBlank() }?.let { name ->
            val customer = customerActs(kind, name)
            println("START: $kind from $customer ($name)")
            repeat(10) { if (shadowOf(activity).peekNextStartedActivity() == null) idle() }
            activity = follow(activity)
        }
        System.getProperty("start.groupFrom").orEmpty().takeIf { it.isNotBlank() && group != null }?.let { text ->
            // The group's first member writes in the group.
            RongInProcessServer.newClient().also { it.connectClient(members[0].toString(), null) }.sendMessage(
                Message.obtain(group, Conversation.ConversationType.GROUP, TextMessage.obtain(text)), null, null, null
            )
            println("START: group message from ${members[0]}: $text")
            idle()
            idle()
        }
        System.getProperty("start.type").orEmpty().split(';').filter { '=' in it }.forEach {
            val (id, text) = it.split('=', limit = 2)
            (find(activity, id) as EditText).setText(text)
        }
        System.getProperty("start.click").orEmpty().split(',').filter { it.isNotBlank() }.forEach {
            println("START: click $it")
            if (it.trim() == "back") {
                // The back key: the screen closes (the one beneath it is taken up below).
                @Suppress("DEPRECATION") activity.onBackPressed()
                idle()
            } else if (it.trim().startsWith("login:")) {
                // Another account: its screens replace the open ones, from the app's launcher.
                launched.forEach { a -> a.finish() }
                logIn(it.trim().removePrefix("login:"))
                activity = launch(Intent().setClassName(app, launcher))
            } else if (it.trim().startsWith("customer:")) {
                // The customer of the account's current call acts at the backend, which tells the app.
                val channel = backend.currentCall(RongIMClient.getInstance().currentUserId.toInt())!!
                when (it.trim().removePrefix("customer:")) {
                    "hangup" -> backend.hangUpCall(channel)
                    "reject" -> backend.refuseCall(channel)
                    "lowBalance" -> backend.balanceLow(channel)
                    "topUp" -> backend.topUp(channel)
                    else -> throw IllegalArgumentException(it)
                }
                idle()
            } else if (it.trim().startsWith("income:") || it.trim().startsWith("visit:")) {
                // The backend acts now: it books call income from a new customer (a level reached is
                // told to the app), or a new customer of that name visits the account's profile.
                val (kind, value) = it.trim().split(':', limit = 2)
                val customer = customerActs(kind, value)
                println("START: $kind $value from $customer")
                idle()
            } else if ('=' in it && !it.trim().startsWith('"')) {
                // Typing into a view of the screen on top: viewId=text.
                val (id, text) = it.split('=', limit = 2)
                (find(activity, id.trim()) as EditText).setText(text)
            } else {
                val view = find(activity, it.trim())
                when {
                    // A label is tapped: a disabled view under the finger takes the touch without a click.
                    it.trim().startsWith('"') -> tap(view)
                    !view.isShown -> println("START: not pressed ${it.trim()}: not shown")
                    !view.isEnabled -> println("START: not pressed ${it.trim()}: disabled")
                    else -> view.performClick()
                }
                idle()
            }
            // A screen that closed (itself or by the back key) shows the one beneath it again.
            if (activity.isFinishing) activity = launched.lastOrNull { a -> !a.isFinishing } ?: activity
            activity = follow(activity)
        }
        System.getProperty("start.imFrom").orEmpty().takeIf { it.isNotBlank() }?.let { text ->
            // A second IM user (a customer the stand-in makes) sends a text to the logged-in app.
            val customer = (users.firstOrNull() ?: backend.seedUsers(1)[0]).toString()
            RongInProcessServer.newClient().also { it.connectClient(customer, null) }.sendMessage(
                Message.obtain(RongIMClient.getInstance().currentUserId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)),
                null, null, null
            )
            println("START: message from $customer: $text")
            idle()
            idle()
        }
        val out = File("target/start").apply { mkdirs() }
        val png = File(out, activity.javaClass.simpleName + ".png")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog on screen is drawn over the dimmed activity, centred, as the device shows it.
        val dialogView = shownDialog()?.window?.decorView
        dialogView?.let { dialog ->
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: screen ${activity.javaClass.name} -> ${png.absolutePath}")
        texts(root).forEach { println("START: text: $it") }
        ShadowToast.shownToastCount().takeIf { it > 0 }?.let { println("START: toast: ${ShadowToast.getTextOfLatestToast()}") }
        dialogView?.let { dialog ->
            texts(dialog).forEach { println("START: dialog: $it") }
        }
        // What the app asked of the backend stand-in, in order of first call, with the count.
        backend.requests.groupingBy { "${it.method} ${it.path}" }.eachCount().forEach { (call, n) -> println("START: backend: $call x$n") }
        AccountContext.instance?.account?.let { println("START: session of ${it.uid} (${it.nickname})") }
    }

    /**
     * A new customer acts at the backend towards the logged-in account: a call, match or visit by a
     * customer named [value], or [value] coins of call income from it. Gives the customer's uid.
     */
    private fun customerActs(kind: String, value: String): Int {
        val customer = backend.seedUsers(1)[0]
        val me = RongIMClient.getInstance().currentUserId.toInt()
        when (kind) {
            "match" -> backend.matchCall(customer, me, value)
            "visit" -> backend.visit(customer, me, value)
            "income" -> backend.addIncome(me, "rtc", value.toInt(), customer)
            else -> backend.incomingCall(customer, me, value)
        }
        return customer
    }

    /** Registers the account "name:password" at the stand-in (if it is new) and logs in as it. */
    private fun logIn(login: String): com.tb.live.db.model.Account {
        val (name, password) = login.split(':', limit = 2)
        runCatching { backend.registerAccount(name, password, name) }
        val account = runBlocking { LiveCore.loginByAccount(name, password) }
        println("START: logged in as ${account.uid} (${account.nickname})")
        return account
    }

    /** The dialog on screen, if any. */
    private fun shownDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The view of that id name in the dialog on screen, else in the activity. */
    private fun find(activity: Activity, name: String): View {
        val dialog = shownDialog()
        if (name.length > 2 && name.startsWith('"') && name.endsWith('"')) {
            return listOfNotNull(dialog?.window?.decorView, activity.window.decorView).firstNotNullOf { showing(it, name.trim('"')) }
        }
        // Of the views with that id, the one on screen (a hidden copy may come first).
        val views = listOfNotNull(dialog?.window?.decorView, activity.window.decorView).flatMap { withId(it, idOf(name)) }
        return views.firstOrNull { it.isShown } ?: views.first()
    }

    /** The views under [root] with [id], in layout order. */
    private fun withId(root: View, id: Int): List<View> = listOfNotNull(root.takeIf { it.id == id }) +
        ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { withId(g.getChildAt(it), id) } } ?: emptyList())

    /** A finger's tap on the middle of [view]: it reaches whatever takes touches there, as on a device. */
    private fun tap(view: View) {
        // A user scrolls the view into sight first.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
            android.view.MotionEvent.obtain(time, time, action, x, y, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
    }

    /** The view on screen under [root] that shows [text]. */
    private fun showing(root: View, text: String): View? = when {
        !root.isShown -> null
        root is android.widget.TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { showing(root.getChildAt(it), text) }
        else -> null
    }

    private fun idOf(name: String): Int = RuntimeEnvironment.getApplication().resources.getIdentifier(name, "id", "com.tb.live")

    /** Launches each activity that the current one starts, as the system would. */
    private fun follow(first: Activity): Activity {
        var activity = first
        repeat(5) {
            var next = shadowOf(activity).nextStartedActivity ?: return activity
            // Permission requests and choosers name no screen: there is nothing to launch for them.
            while (next.component == null) {
                println("START: intent ${described(next)}")
                keepShared(next)
                if (StartCamera.answer(activity, next)) idle()
                next = shadowOf(activity).nextStartedActivity ?: return activity
            }
            println("START: ${activity.javaClass.simpleName} opened ${next.component?.className}")
            activity = launch(next)
        }
        return activity
    }

    /** An intent's action, type and extras (an intent among them described the same way). */
    @Suppress("DEPRECATION")
    private fun described(intent: Intent): String = listOfNotNull(intent.action, intent.type).joinToString(" ") +
        intent.extras?.let { e ->
            e.keySet().joinToString(", ", " {", "}") { key ->
                "$key=" + when (val v = e.get(key)) { is Intent -> described(v); is Array<*> -> v.contentToString(); else -> v }
            }
        }.orEmpty()

    /** The file a chooser's send intent shares, copied to target/start/ to be looked at. */
    @Suppress("DEPRECATION")
    private fun keepShared(chooser: Intent) {
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM) ?: return
        val copy = File(File("target/start").apply { mkdirs() }, uri.lastPathSegment!!)
        RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
        println("START: shared $uri -> ${copy.absolutePath}")
    }

    /** The screens started so far, oldest first. */
    private val launched = ArrayList<Activity>()

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        controller.setup()
        idle()
        controller.visible()
        // The first layout and draw of the shown window run on the looper.
        idle()
        return controller.get().also { launched += it }
    }

    /** Lets the main looper and the app's background work (real threads, the stand-in) run. */
    private fun idle() {
        // 2.5 s of device time: the app's buttons ignore a second tap within 2 s.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
        }
    }
}
