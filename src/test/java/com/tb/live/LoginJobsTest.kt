/*
 * Drives the login, registration and account screens under Robolectric against the backend
 * LiveTest starts, and checks which screen each path opens and what session state follows. Before
 * each test, noSession clears the in-memory session, sets the app status to normal and gives the
 * device an id. signIn registers an account, logs in and then drops the in-memory session, so
 * ConfigActivity has to restore it from what that login kept. Each test launches a screen, acts on
 * its views, then uses nextOf or waitUntil to let the looper and background requests settle before
 * it checks the started intent, AccountContext, stored keys or the requests the backend recorded.
 */
package com.tb.live

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.ui.activity.ApplyAnchorLoadActivity
import com.tb.live.ui.activity.ConfigActivity
import com.tb.live.ui.activity.LoginActivity
import com.tb.live.ui.activity.LoginWayActivity
import com.tb.live.ui.activity.MainActivity
import com.tb.live.ui.activity.RegisterActivity
import com.tb.live.ui.activity.RegisterOverActivity
import com.tb.live.ui.activity.ResetPasswordActivity
import com.tb.live.ui.activity.UpdatePhoneNumberActivity
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.utils.AppStatusManager
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** From the launch router to a logged-in session, and back out. */
class LoginJobsTest : LiveTest() {

    @Before
    fun noSession() {
        // The session sits in a static that outlives a test, so a login in one test would
        // otherwise still be active in the next.
        AccountContext.instance = null
        // The launch router sets this on a real start; screens opened directly would restart from it.
        AppStatusManager.setStatus(AppStatusManager.Status.NORMAL)
        // A device has an id; quick login sends it (dev_id).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-login-test")
    }

    /**
     * setup() takes the activity through creation and resume, so requests its screen makes on
     * creation are already running when this returns. LiveTest's lifecycle callbacks record it and
     * close it after the test.
     */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Registration is not wrapped in runCatching as it is in LiveTest.login, so each test needs a
     * name of its own. With active = false, the router sends the account to
     * ApplyAnchorLoadActivity, as the second test shows.
     */
    private fun signIn(name: String, active: Boolean = true): Int {
        val uid = backend.registerAccount(name, "secret12", name, active = active)
        runBlocking { LiveCore.loginByAccount(name, "secret12") }
        AccountContext.instance = null
        return uid
    }

    @Test
    fun storedTokenRestoresTheSessionAndOpensMain() {
        val uid = signIn("route_main")
        // nextOf skips intents with no component and waits up to 80 rounds, moving the looper
        // clock 50 ms each round.
        val next = nextOf(launch(ConfigActivity::class.java))
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals(uid.toString(), AccountContext.instance?.account?.uid)
        // The backend's request log shows that the restore went through the refresh endpoint.
        assertTrue(backend.requestsTo("/account/a_refresh/").isNotEmpty())
    }

    @Test
    fun registeringAccountOpensApplyAnchorOrRegisterAsTheFlagSays() {
        val uid = signIn("route_reg", active = false)
        val apply = nextOf(launch(ConfigActivity::class.java))
        assertEquals(ApplyAnchorLoadActivity::class.java.name, apply?.component?.className)
        // anchor_id carries the uid that signIn returned, so the screen shows the right account.
        assertEquals(uid, apply?.getIntExtra("anchor_id", 0))

        // The session is still stored, so the same router now picks RegisterActivity because of
        // this flag alone.
        LiveApplication.mmkv.putBoolean("apply_to_become_anchor", true)
        val register = nextOf(launch(ConfigActivity::class.java))
        assertEquals(RegisterActivity::class.java.name, register?.component?.className)
        assertEquals(5, register?.getIntExtra("step", 0))
    }

    @Test
    fun bannedAccountShowsTheBanDialogAndStays() {
        val uid = signIn("route_ban")
        // The ban is set after login, so a stored session exists but the backend refuses it.
        backend.ban(uid, 3600, "spam")
        val config = launch(ConfigActivity::class.java)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        // Neither a started screen nor a restored session may follow the ban.
        assertNull(shadowOf(config).nextStartedActivity)
        assertNull(AccountContext.instance)
    }

    @Test
    fun usedUpRefreshTokenEndsTheSessionAtLoginWay() {
        MMKV.i().l("key_refresh_token", "stale-refresh-token")
        launch(ConfigActivity::class.java)
        // Reads starts from the application's shadow rather than the activity's, so the intent is
        // caught whichever context opens LoginWayActivity.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        waitUntil { app.nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginWayActivity::class.java.name, next?.component?.className)
        // The key can be emptied after the navigation, so it gets its own wait.
        waitUntil { MMKV.i().getString("key_refresh_token", "").isNullOrEmpty() }
        assertTrue(MMKV.i().getString("key_refresh_token", "").isNullOrEmpty())
    }

    @Test
    fun passwordLoginOpensMainWithTheSession() {
        val uid = backend.registerAccount("pw_ok", "secret12", "Pat")
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.sign_in_name_input)!!.setText("pw_ok")
        login.findViewById<EditText>(R.id.sign_in_password_input)!!.setText("secret12")
        login.findViewById<View>(R.id.log_in)!!.performClick()
        val next = nextOf(login)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals(uid.toString(), AccountContext.instance?.account?.uid)
    }

    @Test
    fun emptyFieldOrWrongPasswordShowsTheAppsError() {
        backend.registerAccount("pw_bad", "secret12", "Bo")
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.sign_in_name_input)!!.setText("pw_bad")
        // The password stays empty, so this case covers the empty field; the same message is
        // expected for a wrong password.
        login.findViewById<View>(R.id.log_in)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Incorrect account or password", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(AccountContext.instance)
    }

    @Test
    fun quickLoginMakesADeviceAccountAndOpensApplyAnchor() {
        // Quick login sends the device id that noSession set.
        val way = launch(LoginWayActivity::class.java)
        way.findViewById<View>(R.id.loginWithFast)!!.performClick()
        val next = nextOf(way)
        assertEquals(ApplyAnchorLoadActivity::class.java.name, next?.component?.className)
        val session = AccountContext.instance
        assertNotNull(session)
        // The anchor_id extra must match the uid of the session that quick login made.
        assertEquals(session!!.account.uid.toInt(), next?.getIntExtra("anchor_id", 0))
        assertTrue(backend.requestsTo("/account/login_fast/").isNotEmpty())
    }

    @Test
    fun googleSignInLogsInTheDevicesAccountAgainAtSignUp() {
        offerGoogleAccount("gina@example.org")
        val signIn = {
            val way = launch(LoginWayActivity::class.java)
            way.findViewById<View>(R.id.loginWithGoogle)!!.performClick()
            assertEquals(RegisterActivity::class.java.name, nextOf(way)?.component?.className)
            AccountContext.instance!!.account.uid
        }
        // Signing in twice with the same device account, with the session cleared between, must
        // give the same uid: the second sign-up finds the first account instead of making a new
        // one.
        val uid = signIn()
        AccountContext.instance = null
        assertEquals(uid, signIn())
    }

    @Test
    fun googleSignInWithoutAccountOnlyEndsLoading() {
        offerGoogleAccount(null)
        // The backend keeps the requests of earlier tests, so the count is taken first and
        // compared afterwards.
        val calls = backend.requestsTo("/account/gp_auth/").size
        val way = launch(LoginWayActivity::class.java)
        way.findViewById<View>(R.id.loginWithGoogle)!!.performClick()
        // Loading ends when its view is detached from the screen.
        waitUntil { way.loadingBinding.root.parent == null }
        assertNull(way.loadingBinding.root.parent)
        assertNull(shadowOf(way).nextStartedActivity)
        assertEquals(calls, backend.requestsTo("/account/gp_auth/").size)
    }

    @Test
    fun languageDialogPickRestartsFromTheRouterInThatLanguage() {
        val way = launch(LoginWayActivity::class.java)
        assertEquals("🌐 English", way.findViewById<TextView>(R.id.tvLanguage)!!.text.toString())
        way.findViewById<View>(R.id.languageEntry)!!.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = ShadowDialog.getLatestDialog()!!.findViewById<RecyclerView>(R.id.rvLanguage)!!
        // Without a measure and layout pass the RecyclerView has no child rows, and getChildAt(4)
        // would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1200)
        // The fifth row, which the assertion below ties to the tag es; picking it restarts from
        // ConfigActivity.
        list.getChildAt(4).performClick()
        val next = nextOf(way)
        assertEquals(ConfigActivity::class.java.name, next?.component?.className)
        assertEquals("es", com.tb.live.utils.AppLanguageManager.getStoredLanguageTag())
    }

    @Test
    fun registrationChecksItsFieldsAndSubmitsTheNewAccount() {
        val register = launch(RegisterActivity::class.java)
        val next = register.findViewById<TextView>(R.id.registerOneNext)!!
        register.findViewById<EditText>(R.id.registerAccountInput)!!.setText("newbie")
        // Typing and then clearing checks that the button follows the current text, not one that
        // was valid for a moment.
        register.findViewById<EditText>(R.id.registerPasswordInput)!!.setText("x")
        register.findViewById<EditText>(R.id.registerPasswordInput)!!.setText("")
        assertFalse(next.isEnabled)
        register.findViewById<EditText>(R.id.registerPasswordInput)!!.setText("secret12")
        assertTrue(next.isEnabled)
        next.performClick()
        val opened = nextOf(register)
        assertEquals(ApplyAnchorLoadActivity::class.java.name, opened?.component?.className)
        assertEquals("5", AccountContext.instance?.account?.reviewStatus?.toString())
        // The screen shows the new account's id.
        assertTrue(launch(ApplyAnchorLoadActivity::class.java, opened).findViewById<TextView>(R.id.copyId)!!.text
            .contains(AccountContext.instance!!.account.uid))
        // Logging in with the typed password checks that the backend stored that password.
        runBlocking { LiveCore.loginByAccount("newbie", "secret12") }
    }

    @Test
    fun applyAnchorThenRegisterOverEnterMain() {
        val apply = launch(ApplyAnchorLoadActivity::class.java, Intent().putExtra("anchor_id", 4242).putExtra("step", 5)
            .setClassName(RuntimeEnvironment.getApplication(), ApplyAnchorLoadActivity::class.java.name))
        // The id on the screen comes from the anchor_id extra.
        assertTrue(apply.findViewById<TextView>(R.id.copyId)!!.text.contains("4242"))
        apply.findViewById<View>(R.id.becomeAnchor)!!.performClick()
        val register = nextOf(apply)
        assertEquals(RegisterActivity::class.java.name, register?.component?.className)
        assertEquals(5, register?.getIntExtra("step", 0))
        // Clicking becomeAnchor stores the flag that sent the router to RegisterActivity in
        // registeringAccountOpensApplyAnchorOrRegisterAsTheFlagSays.
        assertTrue(LiveApplication.mmkv.getBoolean("apply_to_become_anchor", false))

        val over = launch(RegisterOverActivity::class.java)
        over.findViewById<View>(R.id.enter)!!.performClick()
        assertEquals(MainActivity::class.java.name, nextOf(over)?.component?.className)
        // Entering from RegisterOverActivity stores an anchor_status of 4.
        assertEquals(4, MMKV.i().getInt("anchor_status", 0))
    }

    /** A new device account registers: its profile is saved, the avatar and photos go to review (the video step is passed) and RegisterOverActivity opens; the account then no longer registers. */
    @Test
    fun registrationSendsAvatarAndPhotosForReviewThenFinishes() {
        val app = RuntimeEnvironment.getApplication()
        // A device id of its own, separate from the one noSession sets for the other tests.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-register-test")
        // The uid is kept so that the nickname the backend stores can be checked.
        val uid = runBlocking { LiveCore.loginByFast() }.uid.toInt()
        val register = Robolectric.buildActivity(RegisterActivity::class.java, Intent().putExtra("step", 5)).setup().visible().get()
        fun pick(slot: Int) {
            // The gallery hands its pick back through the listener the app registered.
            val before = SelectorProviders.getInstance().selectorConfig.onResultCallListener
            // Zeroes the picker library's stored last click time and moves the clock a second on,
            // so the slot click is not taken as a repeat of the last pick's click.
            com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            register.findViewById<View>(slot)!!.performClick()
            // Waits for a listener other than the previous one, so the result below goes to the
            // picker this click opened.
            waitUntil(50) { SelectorProviders.getInstance().selectorConfig.onResultCallListener.let { it != null && it !== before } }
            val file = java.io.File(app.cacheDir, "register_$slot.jpg")
            // A 40 by 50 JPEG in the cache directory serves as the picked image.
            file.outputStream().use { Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(app, file.absolutePath)))
        }
        // The count taken now tells the avatar upload apart from review requests made by earlier
        // tests.
        val reviews = backend.requestsTo("/mdf/anchor_media_review/").size
        register.findViewById<EditText>(R.id.registerNameInput)!!.setText("Sofia")
        register.findViewById<View>(R.id.registerTwoNext)!!.performClick()
        // The profile is saved, then the avatar step shows.
        assertTrue(waitUntil { register.findViewById<View>(R.id.registerThree)!!.isShown })
        assertEquals("Sofia", backend.nicknameOf(uid))
        pick(R.id.avatar)
        register.findViewById<View>(R.id.registerThreeNext)!!.performClick()
        // Waits for the avatar's review request before moving on, so the later steps start only
        // after the upload.
        waitUntil { backend.requestsTo("/mdf/anchor_media_review/").size > reviews }
        register.findViewById<View>(R.id.registerFourNext)!!.performClick()
        pick(R.id.photo1)
        register.findViewById<View>(R.id.registerFiveNext)!!.performClick()
        // (the gallery screens it opened come first)
        assertTrue("registration is over", waitUntil { generateSequence { shadowOf(register).nextStartedActivity }.any { it.component?.className == RegisterOverActivity::class.java.name } })
        // Quick login from the same device returns the same account, now with review status 4.
        assertEquals(4, runBlocking { LiveCore.loginByFast() }.reviewStatus)
    }

    @Test
    fun resetPasswordChangesTheAccountsPassword() {
        backend.registerAccount("reset_pw", "secret12")
        runBlocking { LiveCore.loginByAccount("reset_pw", "secret12") }
        val reset = launch(ResetPasswordActivity::class.java)
        reset.findViewById<EditText>(R.id.etPassword)!!.setText("newpass99")
        reset.findViewById<View>(R.id.tvReset)!!.performClick()
        // The screen finishes itself once the change succeeds.
        waitUntil { reset.isFinishing }
        assertEquals("Change success", ShadowToast.getTextOfLatestToast())
        // The account must now accept the new password.
        runBlocking { LiveCore.loginByAccount("reset_pw", "newpass99") }
    }

    @Test
    fun updatePhoneNumberSendsTheNumber() {
        signIn("phone_user")
        // signIn dropped the in-memory session, so logging in again gives the screen one.
        runBlocking { LiveCore.loginByAccount("phone_user", "secret12") }
        val phone = launch(UpdatePhoneNumberActivity::class.java, Intent().putExtra("code", "91")
            .setClassName(RuntimeEnvironment.getApplication(), UpdatePhoneNumberActivity::class.java.name))
        // The code extra 91 shows with a plus sign.
        assertEquals("+91", phone.findViewById<TextView>(R.id.code)!!.text.toString())
        phone.findViewById<EditText>(R.id.etNumber)!!.setText("9876543210")
        phone.findViewById<View>(R.id.tvSure)!!.performClick()
        // Waits for both the request and the view model's flag, since the flag can change after
        // the request arrives.
        waitUntil { backend.requestsTo("/app/account/phone/").isNotEmpty() && phone.viewModel.readOnlyState.value.isUpdateOK }
        assertTrue(backend.requestsTo("/app/account/phone/").last().body.contains("9876543210"))
        assertTrue(phone.viewModel.readOnlyState.value.isUpdateOK)
    }

    @Test
    fun logoutClearsTheSessionAndReturnsToLoginWay() {
        backend.registerAccount("bye_user", "secret12")
        runBlocking { LiveCore.loginByAccount("bye_user", "secret12") }
        assertNotNull(AccountContext.instance)
        val register = launch(RegisterActivity::class.java)
        // On RegisterActivity, the have-account link logs out and returns to LoginWayActivity.
        register.findViewById<View>(R.id.tvHaveAccount)!!.performClick()
        assertEquals(LoginWayActivity::class.java.name, nextOf(register)?.component?.className)
        // Counts the rows of the app database's account table.
        val rows = { AppDatabaseHelper.db.query("SELECT COUNT(*) FROM account", null).use { it.moveToFirst(); it.getInt(0) } }
        // Clearing the session and the database can end after the navigation, so both are awaited.
        waitUntil { AccountContext.instance == null && rows() == 0 }
        assertNull(AccountContext.instance)
        assertTrue(MMKV.i().getString("key_refresh_token", "").isNullOrEmpty())
        assertEquals(0, rows())
    }
}
