/*
 * Small extension helpers used across the app for unit conversion, image loading, view state,
 * lifecycle-bound coroutines, activity navigation, toasts and reading IM message fields. The two
 * file annotations compile these top-level functions into one JVM facade class named CommonExtKt,
 * which other files with the same name can add to. The image helpers build requests with Coil and
 * send them either to a fresh loader from createImageLoader or to Coil's shared loader. The
 * coroutine helpers wrap the lifecycle or ViewModel scope's safeLaunch, so errors go to the
 * optional onError given with the block.
 */
@file:JvmName("CommonExtKt")
@file:JvmMultifileClass

package com.tb.live.ext

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenCreated
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.db.model.Account
import com.tb.live.ui.activity.MVVMActivity
import com.tb.live.ui.fragment.BaseFragmentV2
import com.tb.live.utils.UtilsDispatchCallback
import com.tb.live.utils.setCompoundDrawable
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.InformationNotificationMessage
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Converts density-independent pixels using the system display metrics, then truncates toward
 * zero: 0.5f at density 3.0 gives 1.5, then 1 px; at density 1.0 it gives 0.
 */
fun Float.dpToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun Int.intDpToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

/**
 * Same conversion, but without truncation, for callers that need fractional pixels.
 */
fun Int.dpToPxFloat(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

/**
 * Copies the data behind [uri] into a temp file in the cache dir and returns that file's path.
 */
fun copyUriToCacheFile(context: LiveApplication, uri: Uri): String {
    var fileExtension: String? = null
    if (uri.path?.startsWith("file://") == true) {
        return uri.path!!
    }
    // Content URIs get their extension from the resolver's MIME type, such as image/jpeg to jpg;
    // other URIs get it from the path's suffix, so /sdcard/a.png gives png.
    if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT)) {
        val mimeTypeMap: MimeTypeMap = MimeTypeMap.getSingleton()
        fileExtension = mimeTypeMap.getExtensionFromMimeType(context.contentResolver.getType(uri))
    } else {
        uri.path?.run {
            fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(this)).toString())
        }
    }
    // With no known extension, the name ends in a bare dot, as in "temp_file_<timestamp>_<n>.".
    if (fileExtension == null) {
        fileExtension = ""
    }
    // The timestamp has second resolution, so a unique number is added to keep copies made in the
    // same second apart.
    val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    val now = Date()
    val fileName = "temp_file_${sdf.format(now)}_"

    val cacheFile = File.createTempFile(fileName, ".$fileExtension", context.cacheDir)
    cacheFile.createNewFile()

    var inputStream: InputStream? = null
    var fileOutputStream: FileOutputStream? = null
    try {
        fileOutputStream = FileOutputStream(cacheFile)
        inputStream = context.contentResolver.openInputStream(uri)
        // Copies in 8 KB chunks until read returns 0 or -1; if openInputStream returns null, the
        // cache file is left empty.
        val buffer = ByteArray(8192)
        var len: Int
        inputStream?.let {
            while (true) {
                len = it.read(buffer)
                if (len > 0) {
                    fileOutputStream.write(buffer, 0, len)
                } else {
                    break
                }
            }
        }
        fileOutputStream.flush()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        inputStream?.close()
        fileOutputStream?.close()
    }
    // The path is returned even when the copy threw, so callers may get an empty or partial file.
    return cacheFile.path
}

fun AppCompatImageView.loadImageUrl(url: String) {
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .build()
    // A new loader with its memory cache disabled is built for every call, so repeated loads of
    // one URL are not served from memory.
    createImageLoader().enqueue(request)
}

fun ImageView.loadImageResource(resId: Int) {
    val request = ImageRequest.Builder(context)
        .data(resId)
        .target(this)
        .build()
    createImageLoader().enqueue(request)
}

fun ImageView.loadAvatar(url: String?) {
    // Unlike the two loaders above, avatars go through Coil's shared loader, with the default
    // avatar shown while loading and on failure.
    val imageLoader = Coil.imageLoader(context)
    var request = ImageRequest.Builder(context).apply {
        data(url)
        crossfade(true)
        placeholder(R.mipmap.default_avatar)
        error(R.mipmap.default_avatar)
        target(this@loadAvatar)
    }.build()
    imageLoader.enqueue(request)
}

fun createImageLoader(): ImageLoader {
    val context = LiveApplication.appInstance
    return ImageLoader.Builder(context).components {
        add(GifDecoder.Factory())
    }
        .memoryCachePolicy(CachePolicy.DISABLED)
        .build()
}

/**
 * whenCreated suspends the block until the owner reaches CREATED; the returned Job lets callers
 * cancel it.
 */
fun LifecycleOwner.launchWhenCreated(
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (e: Throwable) -> Unit)?,
): Job {
    return lifecycleScope.safeLaunch({
        this@launchWhenCreated.whenCreated(block)
    }, onError)
}

fun View.setVisibleOrGone(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun InformationNotificationMessage.getCallDuration(): String {
    // Missing or malformed extra JSON yields an empty duration, giving "Call duration " with
    // nothing after it.
    return String.format("Call duration %s", runCatching {
        JSONObject(extra).getJSONObject("data").getString("duration")
    }.getOrDefault(""))
}

fun InformationNotificationMessage.isCallEvent(): Boolean {
    return runCatching {
        // Any JSON parse failure counts as not a call event.
        JSONObject(extra).getString("eventType") == "6"
    }.getOrDefault(false)
}

fun Message.isDeletedOrRecalled(): Boolean {
    // A null expansion map makes both checks false.
    return expansion?.get("ext_status") == "delete" ||
            expansion?.get("ext_status") == "recall"
}

fun Conversation.isDeletedOrRecalled(): Boolean {
    return latestExpansion?.get("ext_status") == "delete" ||
            latestExpansion?.get("ext_status") == "recall"
}

/**
 * 获取 InputMethodManager，然后调用 hideSoftInputFromWindow() 隐藏软键盘
 */
fun Activity.hideKeyboard(view: View): Boolean {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The block configures the Intent before it is started, and the current activity is finished only
 * after startActivity and only when the receiver is an Activity.
 */
fun Context.startActivityWithIntent(
    cls: Class<*>,
    finish: Boolean = false,
    block: Intent.() -> Any? = {},
) {
    val intent = Intent(this, cls)
    intent.block()
    startActivity(intent)
    if (finish && this is Activity) {
        this.finish()
    }
}

fun Fragment.startFragmentActivity(
    cls: Class<*>,
    block: Intent.() -> Any?,
) {
    val intent = Intent(requireContext(), cls)
    intent.block()
    startActivity(intent)
}

fun AppCompatTextView.setHtmlText(htmlText: String) {
    text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun AppCompatTextView.setGradientText(colors: IntArray) {
    // The gradient spans the width of the text as it is when this runs; text set later is not
    // re-measured, and the null positions spread the colors evenly.
    val textWidth: Float = paint.measureText(text.toString())
    val textShader = LinearGradient(
        0f,
        0f,
        textWidth,
        0f,
        colors,
        null,
        Shader.TileMode.CLAMP
    )
    paint.shader = textShader
    invalidate()
}

/**
 * Only "official" and "normal" show a badge; any other value, including an empty string, hides the
 * view.
 */
fun TextView.applyAdminBadge(adminType: String) {
    when (adminType) {
        "official" -> {
            setVisibleOrGone(true)

            val borderBgDrawable = GradientDrawable()
            borderBgDrawable.setStroke(0.5f.dpToPx(), Color.parseColor("#FFB651FF"))
            borderBgDrawable.setColor(Color.parseColor("#1AB651FF"))
            // A 100 dp radius is far larger than a badge's height, so the ends are fully rounded.
            borderBgDrawable.cornerRadius = 100f.dpToPx().toFloat()

            text = context.getString(R.string.official_admin)
            setTextColor(Color.parseColor("#FFB651FF"))
            background = borderBgDrawable
        }

        "normal" -> {
            setVisibleOrGone(true)

            val cardBgDrawable = GradientDrawable()
            cardBgDrawable.setStroke(0.5f.dpToPx(), Color.parseColor("#FF289D"))
            cardBgDrawable.setColor(Color.parseColor("#1AD367FF"))
            cardBgDrawable.cornerRadius = 100f.dpToPx().toFloat()

            text = context.getString(R.string.anchor_admin)
            setTextColor(Color.parseColor("#FFFF289D"))
            background = cardBgDrawable
        }

        else -> {
            setVisibleOrGone(false)
        }
    }
}

fun isRtl(): Boolean {
    // Checks the default locale, not the view's own layout direction.
    return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) ==
            ViewCompat.LAYOUT_DIRECTION_RTL
}

/**
 * Unlike launchWhenCreated, this returns no Job, so the caller cannot cancel it.
 */
fun MVVMActivity<*, *>.launchWhenStart(
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (e: Throwable) -> Unit)? = null,
) {
    lifecycleScope.safeLaunch({
        this@launchWhenStart.whenStarted(block)
    }, onError)
}

fun BaseFragmentV2<*>.launchWhenResumed(
    block: suspend CoroutineScope.() -> Unit,
) {
    // No error handler is passed, so failures are left to safeLaunch's null-handler behaviour.
    lifecycleScope.safeLaunch(
        {
            lifecycle.whenResumed {
                block()
            }
        },
        null
    )
}

// Runs block repeatedly, waiting periodicTimeMills between runs.
fun ViewModel.launchPeriodic(
    periodicTimeMills: Long,
    block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch(Dispatchers.IO) {
    // The delay starts after the block finishes, so a 300 ms block with a 1000 ms period starts
    // runs about 1300 ms apart; the first run is immediate, and the loop stops when viewModelScope
    // is cancelled.
    while (isActive) {
        block()
        delay(periodicTimeMills)
    }
}

fun AppCompatImageView.setReviewStatusIcon(integer: Int) {
    when (integer) {
        // Resource 0 clears the image.
        1 -> setImageResource(0)
        2 -> setImageResource(R.mipmap.icon_review_failed)
        4 -> setImageResource(R.drawable.ic_review_pending)
        else -> setImageResource(R.mipmap.icon_review_in)
    }
}

fun AppCompatTextView.setLevelIcon(level: Int) {
    // Levels outside 1 to 10, such as 0, negative values or 11, all fall back to ic_lv0.
    val res = when (level) {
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
    setCompoundDrawable(res)
}

fun setSenderUserInfo(content: MessageContent, account: Account) {
    content.userInfo = UserInfo(account.uid, account.nickname, Uri.parse(account.avatar))
}

fun Fragment.showFragmentToast(text: String) {
    // requireContext throws IllegalStateException when the fragment is not attached.
    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}

fun Fragment.showFragmentResToast(@StringRes content: Int, duration: Int) {
    Toast.makeText(requireContext(), content, duration).show()
}

fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.showResToast(@StringRes content: Int) {
    Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
}

fun ViewModel.safeLaunch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (e: Throwable) -> Unit)?,
): Job {
    return viewModelScope.safeLaunch({ block() }, onError)
}

// Counts down one hour, reporting the remaining seconds once per second.
fun CoroutineScope.countdown(callback: UtilsDispatchCallback) {
    val totalSeconds = 60 * 60
    safeLaunch {
        // The range includes 0, so the callback runs 3601 times, from 3600 down to 0, and the
        // coroutine ends about 3601 seconds after it starts.
        for (remaining in totalSeconds downTo 0) {
            callback.invoke(remaining)
            delay(1000)
        }
    }
}
