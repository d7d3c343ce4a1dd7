/*
 * Groups small top-level helpers for views, contexts and app state, used as extensions from Kotlin
 * and from Java through ExtensionsKt and the @JvmName wrappers at the end. Both jump2Login
 * variants share one path: show a toast, ignore any failure, then call jumpLogin. jumpLogin stops
 * the background jobs, wipes the default MMKV store, logs out and restarts the task at
 * LoginWayActivity. Both image loaders use the same guards: missing input calls failedCallback,
 * while a finishing or destroyed Activity returns without loading or calling back.
 */
@file:JvmName("ExtensionsKt")

package com.tb.live.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tb.live.LiveApplication
import com.tb.live.LiveCore
import com.tb.live.R
import com.tb.live.ext.showResToast
import com.tb.live.repo.CallRewardRepo
import com.tb.live.repo.HeartBeatRepo
import com.tb.live.ui.activity.LoginWayActivity
import com.tb.live.ui.view.ShapeImageView
import com.tencent.mmkv.MMKV
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Counts whole elapsed days by integer division, so 47 hours gives 1. A value of 0 counts as unset
 * and returns 0, and a future date gives zero or a negative count.
 */
fun diffDaysByMillisecond(date1: Long): Int {
    if(date1 == 0L)
        return 0
    val l: Long = (System.currentTimeMillis() - date1) / (1000 * 60 * 60 * 24)
    return l.toInt()
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5 =
 * 28 px.
 */
fun dp2px(context: Context, scale: Float): Int {
    val density: Float = context.resources.displayMetrics.density
    return (scale * density + 0.5f).toInt()
}

fun Context.jump2Login(@StringRes noteId: Int = R.string.login_expired) {
    // A toast failure is swallowed so the logout below still runs.
    try{
        this.showResToast(noteId)
    }catch (e: Throwable){
    }

    jumpLogin(this)
}

/**
 * Cancels the repeating jobs before the stored state is wiped and the session ends. NEW_TASK is
 * what lets a non-Activity context start the login screen, and CLEAR_TASK drops the whole back
 * stack.
 */
private fun jumpLogin(context: Context){
    OnlineManager.cancelOnlineJob()
    HeartBeatRepo.heartBeatJob?.cancel()
    CallRewardRepo.refreshJob?.cancel()
    CallBoostManager.cancelBoostCheckJob()

    // Removes every key in the default MMKV instance, not only the login data.
    MMKV.defaultMMKV().clearAll()
    LiveCore.logout()
    val intent = Intent(context, LoginWayActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)

    // Only an Activity caller can be finished here; for other contexts, CLEAR_TASK removes the old
    // screens.
    if (context is Activity) {
        context.finish()
    }
}

fun Context.jump2Login(noteId: String?){
    try{
        // A null message falls back to the login_expired string.
        Toast.makeText(this, noteId ?: getString(R.string.login_expired), Toast.LENGTH_LONG).show()
    }catch (e: Throwable){
    }

    jumpLogin(this)
}

fun TextView.setCompoundDrawable(
    @DrawableRes start: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes end: Int = 0,
    @DrawableRes bottom: Int = 0
) {
    // A resource id of 0 leaves that side empty. Unlike the Drawable overload, start and end here
    // map to fixed left and right, not to layout direction.
    setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
}

@SuppressLint("MissingPermission")
fun phoneIsInUse():Boolean{
   // Any exception, such as a SecurityException when READ_PHONE_STATE is not granted, reports
   // false instead of propagating.
   return try {
        val tm: TelecomManager = LiveApplication.appInstance.appContext.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        tm.isInCall
    } catch (e: Exception) {
        false
    }
}

fun TextView.setCompoundDrawable(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null
) {
    // A null leaves that side empty. Start and end follow the layout direction, so in
    // right-to-left layouts start is drawn on the right.
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

fun loadImageFixedSize(
    context: Context?,
    url: String?,
    imageView: ImageView?,
    failedCallback: () -> Unit = {}
) {
    // This is the only case that calls failedCallback; a null or empty url counts as missing.
    if (context == null || url.isNullOrEmpty() || imageView == null) {
        failedCallback()
        return
    }

    // Glide.with rejects a destroyed Activity, so the load is dropped without calling
    // failedCallback.
    if (context is Activity && (context.isFinishing || context.isDestroyed)) {
        return
    }
    // Decodes at 100x100 px, circle-crops, and keeps both the source and the transformed image in
    // the disk cache.
    Glide.with(context)
        .load(url)
        .override(100, 100)
        .circleCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageView)
}

/** The same fixed-size avatar load, called on the context (`context.loadImageFixedSize(url, view)`). */
fun Context?.loadImageFixedSize(url: String?, imageView: ImageView?) = loadImageFixedSize(this, url, imageView)

fun loadImage(
    context: Context?,
    url: String?,
    imageView: ImageView?,
    failedCallback: () -> Unit = {}
) {
    if (context == null || url.isNullOrEmpty() || imageView == null) {
        failedCallback()
        return
    }

    if (context is Activity && (context.isFinishing || context.isDestroyed)) {
        return
    }
    // Resets a ShapeImageView to a solid zero-width stroke and CENTER_CROP before each load.
    if(imageView is ShapeImageView){
        imageView.setStrokeDash(false)
        imageView.setStrokeWidth(0F)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }
    // Unlike loadImageFixedSize there is no override, so Glide sizes the request to the view.
    Glide.with(context)
        .load(url)
        .circleCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageView)
}

@Throws(NoSuchAlgorithmException::class)
fun md5(key: String): String {
    // Hashes the UTF-8 bytes of key, the Kotlin default for toByteArray.
    val digest = MessageDigest.getInstance("MD5")
    val bigInt = BigInteger(1, digest.digest(key.toByteArray()))
    // BigInteger drops leading zero digits and padStart restores them. A digest starting with byte
    // 0x0f prints 31 hex chars and gets one '0' back.
    return bigInt.toString(16).trim().padStart(32, '0')
}

fun Int.getRegisterStatus(): String {
    // Every code outside 0 to 3, including negatives, reads "to be reviewed".
    return when(this){
        0 -> "in review"
        1 -> "passed"
        2 -> "rejected"
        3 -> "banned"
        else -> "to be reviewed"
    }
}

fun Int.getLevelString() = "Lv$this"

fun Context.copy(text: String,showToast:Boolean = false) {
    val clipboard: ClipboardManager =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText("copy_label", text)
    clipboard.setPrimaryClip(clip)
    if(showToast){
        showResToast(R.string.copied_successfully)
    }
}

/**
 * networkOperator is the MCC followed by the MNC, so splitting at index 3 and joining again gives
 * back the same digits. The result is empty when the operator is empty.
 */
fun getMccAndMnc(): String{
    val context = LiveApplication.appInstance.appContext
    val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val operator = manager.networkOperator
    var mccNc = ""
    if (!TextUtils.isEmpty(operator)) {
        val mcc = operator.substring(0, 3)
        val mnc = operator.substring(3)
        mccNc = mcc + mnc
    }
    return mccNc
}

fun Activity.handleKeyboard(toggleOn: Boolean){
    if(toggleOn) {
        WindowCompat.getInsetsController(this.window, this.window.decorView)
            .show(WindowInsetsCompat.Type.ime())
    }else{
        WindowCompat.getInsetsController(this.window, this.window.decorView)
            .hide(WindowInsetsCompat.Type.ime())
    }
}

/**
 * Exactly one branch runs, and its result is returned. The non-null branch receives the receiver
 * as T.
 */
fun <T, R> T?.ifNotNullOrElse(ifNotNullPath: (T) -> R, elsePath: () -> R): R {
    return if (this == null) elsePath() else ifNotNullPath(this)
}

/**
 * Both null and "" give defaultValue; a blank string such as " " is returned unchanged.
 */
fun String?.ifNullOrEmpty(defaultValue: String): String {
    return if (this.isNullOrEmpty()) defaultValue else this
}

/**
 * References whose get() yields null are skipped. The full class name is compared as a string, so
 * a subclass of MainActivity does not match.
 */
fun isMainActivityStarted(): Boolean {
    if (ActivityManager.activities.isEmpty()) {
        return false
    }
    for (activity in ActivityManager.activities) {
        val activityInstance = activity.get()
        if (activityInstance?.javaClass?.name == "com.tb.live.ui.activity.MainActivity") {
            return true
        }
    }
    return false
}

fun AppCompatTextView.setGradient() {
    val paint = paint
    // Vertical gradient from the first color at y = 0 to the second at y = textSize. CLAMP holds
    // the second color below that, so lower lines of multi-line text stay in one color.
    val textShader: Shader = LinearGradient(0F, 0F, 0F, textSize, intArrayOf(
        Color.parseColor("#D367FF"), Color.parseColor("#FF3672")), null, Shader.TileMode.CLAMP)
    paint.shader = textShader
}

fun Context.joinBatteryOptimizations() {
    // The system exemption request opens only when the package is not already exempt. If the
    // activity cannot start, the exception is ignored.
    val powerManager = getSystemService(Context.POWER_SERVICE) as? PowerManager
    if (powerManager != null) {
        if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
            try {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }
}

/**
 * func runs only for a non-null collection with at least one element, and receives it typed as T.
 */
fun <E, T : Collection<E>> T?.whenNotNullNorEmpty(func: (T) -> Unit) {
    if (this != null && this.isNotEmpty()) {
        func(this)
    }
}

/**
 * Java calls this as ExtensionsKt.copyText.
 */
@JvmName("copyText")
fun copy(context: Context, text: String, showToast: Boolean = false) = context.copy(text, showToast)

/**
 * Java calls both overloads as ExtensionsKt.jump2LoginFrom; sharing one JVM name works because
 * their second parameter types differ.
 */
@JvmName("jump2LoginFrom")
fun jump2Login(context: Context, @StringRes noteId: Int = R.string.login_expired) = context.jump2Login(noteId)

@JvmName("jump2LoginFrom")
fun jump2Login(context: Context, noteId: String?) = context.jump2Login(noteId)

/** The default failedCallback of loadImageFixedSize: nothing happens. */
fun defaultFixedSizeFailedAction(): Any = Unit

/** The default failedCallback of loadImage: nothing happens. */
fun defaultFailedAction(): Any = Unit
