/*
 * App-wide helpers that screens and Java code call as AppUtils.xxx: the debounced click, number
 * and coin formatting, review-status checks, device id, SIM country and process name.
 */
package com.tb.live.ext

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import com.tb.live.utils.SafeClickListener
import com.tb.live.AccountContext
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.bean.MediaBean
import com.tb.live.repo.CoinsRatioRepo
import java.text.NumberFormat
import java.util.Locale

object AppUtils {

    @JvmStatic
    val appContext: Context
        get() = LiveApplication.instance.applicationContext

    @JvmStatic
    fun setSafeClick(view: View, listener: (View) -> Any?) = view.setSafeClick(listener)

    /** One debounced click handler for several views. */
    @JvmStatic
    fun setSafeClick(views: List<View>, listener: (View) -> Any?) = views.forEach { it.setSafeClick(listener) }

    /** The same click as an extension, for callers that import AppUtils.setSafeClick. */
    @JvmName("setSafeClickOn")
    fun View.setSafeClick(listener: (View) -> Any?) = setOnClickListener(SafeClickListener { listener(it) })

    /**
     * Called by the debounced click listener once a click is accepted.
     */
    @JvmStatic
    fun invokeSafeClickSingle(callback: (View) -> Any?, view: View): Any? {
        callback(view)
        return Unit
    }

    @JvmStatic
    fun formatCount(count: Number?): String = count.formatCount()

    /**
     * Converts a coin amount with the server's coin ratio, e.g. 300 coins at ratio 0.5 give 150.
     * CoinsRatioRepo keeps that ratio (config.coinRatio) in uploadAudioCountToday.
     */
    @JvmStatic
    fun applyCoinRatio(coins: Int): Int = (coins * CoinsRatioRepo.uploadAudioCountToday).toInt()

    @JvmStatic
    fun convertAmount(coins: Int): Int = applyCoinRatio(coins)

    @JvmStatic
    fun valueOrDefault(value: Int?): Int = value ?: 0

    @JvmStatic
    fun isZero(value: Int?): Boolean = value == 0

    @JvmStatic
    fun isTwo(value: Int?): Boolean = value == 2

    @JvmStatic
    fun isFour(value: Int?): Boolean = value == 4

    /**
     * Media of file type 4 are shown by their cover, like videos.
     */
    @JvmStatic
    fun isSpecialMediaType(media: MediaBean?): Boolean = media?.file_type == 4

    /**
     * The boost banner text (HTML): the remaining time and the multiplier, e.g. "x1.5".
     */
    @JvmStatic
    fun formatBoostWarning(context: Context, duration: String, multiplier: Float): String {
        val prefix = context.getString(R.string.label_boost_time_prefix)
        val times = context.getString(R.string.boost_multiplier, formatMultiplier(multiplier))
        return "$prefix <font color=\"#FF3672\">$duration</font> <b>$times</b>"
    }

    private fun formatMultiplier(multiplier: Float): String =
        if (multiplier % 1f == 0f) multiplier.toInt().toString() else multiplier.toString()

    /**
     * Query string appended to web pages opened in the app, carrying the signed-in user and
     * language. Starts with "?" so it can follow a bare url.
     */
    @JvmStatic
    fun buildQueryString(): String {
        val uid = AccountContext.instance?.account?.uid ?: ""
        val token = AccountContext.instance?.token ?: ""
        val lang = Locale.getDefault().language
        return "?uid=$uid&token=$token&lang=$lang"
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getUniqueId(): String =
        Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * The SIM's country as an upper-case ISO code, falling back to the network's and then the
     * locale's country.
     */
    @JvmStatic
    fun getSimCountryIso2(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = tm?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: tm?.networkCountryIso?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().country
        return iso.uppercase(Locale.US)
    }

    @JvmStatic
    fun FlagText(locale: String?): String = toFlagEmoji(locale)

    @JvmStatic
    fun getCurrentProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        val pid = android.os.Process.myPid()
        val am = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: ""
    }
}

// ---- number and status helpers ----

/**
 * Groups thousands, e.g. 12345 gives "12,345"; null gives "0".
 */
fun Number?.formatCount(): String = NumberFormat.getNumberInstance(Locale.US).format(this ?: 0)

@JvmName("formatCountOf")
fun formatCount(count: Number?): String = count.formatCount()

fun formatNumber(count: Number?): String = count.formatCount()

/**
 * Unread badges cap at "99+".
 */
fun formatUnread(count: Int): String = if (count > 99) "99+" else count.toString()

/** Coin amount shown with the coin ratio, as AppUtils.applyCoinRatio. */
fun applyCoinRatio(coins: Int): Int = AppUtils.applyCoinRatio(coins)

/** Coin amount shown with the coin ratio, as a property. */
val Int.withCoinRatio: Int get() = AppUtils.applyCoinRatio(this)

/** Pixels for a dp value, e.g. 46f at density 2.0 gives 92. */
fun dpToPx(dp: Float): Int = dp.dpToPx()

fun dp2px(dp: Float): Int = dp.dpToPx()

fun Int.formatCoins(): Int = AppUtils.applyCoinRatio(this)

fun formatCoins(coins: Int): String = AppUtils.applyCoinRatio(coins).toString()

fun Int.coinToIncome(): Int = AppUtils.applyCoinRatio(this)

fun Int.toCoinAmount(): Int = AppUtils.applyCoinRatio(this)

fun Int.toDisplayAmount(): Int = AppUtils.applyCoinRatio(this)

fun Int.toDisplayValue(): Int = AppUtils.applyCoinRatio(this)

fun normalizePrice(price: Int): Int = AppUtils.applyCoinRatio(price)

val Int?.isZero: Boolean get() = this == 0
val Int?.isTwo: Boolean get() = this == 2
val Int?.isFour: Boolean get() = this == 4

@JvmName("isZeroValue")
fun Int?.isZero(): Boolean = this == 0
@JvmName("isTwoValue")
fun Int?.isTwo(): Boolean = this == 2
@JvmName("isFourValue")
fun Int?.isFour(): Boolean = this == 4

@JvmName("isZeroOf")
fun isZero(value: Int?): Boolean = value == 0
@JvmName("isTwoOf")
fun isTwo(value: Int?): Boolean = value == 2
@JvmName("isFourOf")
fun isFour(value: Int?): Boolean = value == 4

fun Int?.valueOrDefault(): Int = this ?: 0
@JvmName("valueOrDefaultOf")
fun valueOrDefault(value: Int?): Int = value ?: 0

fun MediaBean.isSpecialMediaType(): Boolean = AppUtils.isSpecialMediaType(this)

fun formatBoostWarning(context: Context, duration: String, multiplier: Float): String =
    AppUtils.formatBoostWarning(context, duration, multiplier)

fun formatBoostWarning(duration: String, multiplier: Float): String =
    AppUtils.formatBoostWarning(AppUtils.appContext, duration, multiplier)

fun buildQueryString(): String = AppUtils.buildQueryString()

/**
 * A two-letter country code as its flag emoji, e.g. "us" gives the US flag; anything else gives "".
 */
fun toFlagEmoji(locale: String?): String {
    val code = locale?.trim()?.uppercase(Locale.US) ?: return ""
    if (code.length != 2 || !code.all { it in 'A'..'Z' }) return ""
    val first = Character.codePointAt(code, 0) - 'A'.code + 0x1F1E6
    val second = Character.codePointAt(code, 1) - 'A'.code + 0x1F1E6
    return String(Character.toChars(first)) + String(Character.toChars(second))
}

fun Context.processName(): String = AppUtils.getCurrentProcessName()
