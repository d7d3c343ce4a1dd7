/*
 * Smaller helpers the screens reach by name: status-bar height holders, the share-notice and
 * message shortcuts, sensitive-word areas, level icons, review-status checks, IM message checks,
 * WhatsApp and image loading shortcuts.
 */
package com.tb.live.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import coil.Coil
import coil.request.ImageRequest
import com.tb.live.AccountContext
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.bean.Share
import com.tb.live.bean.ShareNoticeType
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.InformationNotificationMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.Locale

// ---- holders called as Xxx.member ----

object StatusBarHeights {
    @JvmStatic
    fun getActivityStatusBarHeight(activity: Activity): Int = activity.getActivityStatusBarHeight()

    @JvmStatic
    fun getViewStatusBarHeight(view: View): Int = view.getViewStatusBarHeight()

    @JvmStatic
    fun getViewStatusBarHeight(activity: Activity): Int = activity.getActivityStatusBarHeight()
}

fun View.statusBarHeight(): Int = getViewStatusBarHeight()

object ShareNoticeSender {
    /**
     * Same as the top-level sendShareNotice; the share may be passed as share or item.
     */
    @JvmStatic
    @JvmOverloads
    fun sendShareNotice(type: ShareNoticeType, share: Share? = null, comment: String? = "", item: Share? = null) {
        val target = share ?: item ?: return
        com.tb.live.ext.sendShareNotice(type, target, comment ?: "")
    }
}

object MessageExt {
    @JvmStatic
    fun showMessage(activity: FragmentActivity, text: String) = activity.showToast(text)
}

object DimensionExt {
    @JvmStatic
    fun dpToPx(dp: Int): Int = dp.intDpToPx()
}

object ViewExtKt2 {
    @JvmStatic
    fun setSafeClick(views: List<View>, listener: (View) -> Any?) = views.setSafeClick(listener)

    @JvmStatic
    fun onSafeClick(callback: (View) -> Any?, view: View): Any? {
        callback(view)
        return Unit
    }
}

object ClickExt {
    @JvmStatic
    fun handleClick(callback: (View) -> Any?, captured: View, clicked: View): Any? =
        dispatchSafeClick(callback, captured, clicked)
}

/**
 * Where a sensitive-word rule applies: first is the module id reported to the server, second the
 * name matched against a rule's model list.
 */
enum class SensitiveType(val pair: Pair<Int, String>) {
    NickName(1 to "nickname"),
    Profile(2 to "profile"),
    Story(3 to "story"),
}

// ---- IM ----

fun attachUserInfo(content: MessageContent, userInfo: UserInfo?) {
    content.userInfo = userInfo
}

fun MessageContent.applyUserInfo(userInfo: UserInfo?) {
    this.userInfo = userInfo
}

/**
 * A call-event notice (eventType "6"), which the chat shows as a call record.
 */
val MessageContent.isCallEndEvent: Boolean
    get() = (this as? InformationNotificationMessage)?.isCallEvent() == true

fun Message.isRecall(): Boolean = expansion?.get("ext_status") == "recall"

/**
 * A conversation whose last message was deleted or recalled shows no preview.
 */
fun Conversation.isHiddenConversation(): Boolean = isDeletedOrRecalled()

fun InformationNotificationMessage.hasExtra(): Boolean = !extra.isNullOrEmpty()

/**
 * For call events the duration text, otherwise the raw extra.
 */
fun InformationNotificationMessage.extraText(): String? = if (isCallEvent()) getCallDuration() else extra

// ---- review status (0 in review, 1 passed, 2 failed, 4 pending) ----

fun Int?.isUnderReview(): Boolean = this == 0
fun Int?.isAuditFailed(): Boolean = this == 2
fun Int?.isNoAuth(): Boolean = this == 4

fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

// ---- level icons ----

@DrawableRes
fun levelIconRes(level: Int?): Int = when (level) {
    1 -> R.drawable.ic_lv1
    2 -> R.drawable.ic_lv2
    3 -> R.drawable.ic_lv3
    4 -> R.drawable.ic_lv4
    5 -> R.drawable.ic_lv5
    6 -> R.drawable.ic_lv6
    7 -> R.drawable.ic_lv7
    8 -> R.drawable.ic_lv8
    9 -> R.drawable.ic_lv9
    10 -> R.drawable.ic_lv10
    else -> R.drawable.ic_lv0
}

fun loadLevelImage(level: Int?): Int = levelIconRes(level)
fun loadIntimacyImage(level: Int?): Int = levelIconRes(level)
fun userLevelIcon(level: Int?): Int = levelIconRes(level)
fun Int?.levelIcon(): Int = levelIconRes(this)
fun Int?.payLevelIcon(): Int = levelIconRes(this)
fun Int?.intimacyIcon(): Int = levelIconRes(this)
fun Int?.intimacyLevelIcon(): Int = levelIconRes(this)

// ---- images ----

fun ImageView.loadNormal(url: String?) {
    val request = ImageRequest.Builder(context).data(url).target(this).build()
    Coil.imageLoader(context).enqueue(request)
}

fun ImageView.loadImageRes(@DrawableRes res: Int) = loadImageResource(res)

// ---- misc ----

/**
 * Appended to web urls that carry no auth yet.
 */
fun getAuthToken(): String = "?auth=${AccountContext.instance?.token ?: ""}"

/**
 * The device's country code, e.g. "US".
 */
fun getDefaultLocale(): String = Locale.getDefault().country

val isCameraRecordEnabled: Boolean
    get() = LiveApplication.instance.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

/**
 * Opens a WhatsApp chat with the number; without WhatsApp, the link opens in the browser.
 */
fun openWhatsApp(context: Context, phone: String) {
    val number = phone.filter { it.isDigit() }
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number"))
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    runCatching { context.startActivity(intent) }
}

/**
 * Counts down one hour on [scope], calling back each second with the seconds left, down to 0.
 */
fun startCountdown(scope: CoroutineScope, onTick: (Int) -> Unit): Job = scope.countdown(60 * 60, onTick)

fun Long.formatDate(pattern: String): String = TimeFormatter.formatWithPattern(this, pattern)

/**
 * Server times in seconds or milliseconds as text; anything unparsable is returned as is.
 */
fun String.formatDate(pattern: String): String {
    val value = toLongOrNull() ?: return this
    val millis = if (value < 100_000_000_000L) value * 1000 else value
    return TimeFormatter.formatWithPattern(millis, pattern)
}
