/*
 * Mixes chat-message rendering, parcel deserialization, level-price row building, HTTP status-line
 * parsing and reflective module loading. The instance method c sets decode options and hands the
 * real bitmap decode to the subclass's g, decoding a second time only when g leaves
 * inJustDecodeBounds set. The companion helpers share no state and don't call each other, except
 * that i sends constructor failures to k, which always throws.
 */
package com.bumptech.glide

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.google.android.gms.common.internal.Preconditions as Checks
import functions.UnaryFunction
import okhttp3.internal.http.StatusLine as ResponseStatus

import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.tb.live.R
import com.tb.live.bean.ExtraMessage
import com.tb.live.bean.LevelPartition
import com.tb.live.bean.price.LevelPriceItem
import com.tb.live.ext.withCoinRatio
import com.tb.live.utils.ActivityManager
import com.tb.live.utils.GsonHelper
import com.tb.live.utils.TextParser

import io.rong.message.TextMessage

import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.net.ProtocolException

import okhttp3.Protocol

abstract class d_2 {
    /**
     * c reads options.inJustDecodeBounds after this returns, so an implementation that sets it
     * true causes a second call.
     */
    abstract fun g(stream: Serializable, options: BitmapFactory.Options): Bitmap?

    open fun c(stream: Serializable): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            // RGB_565 stores two bytes per pixel and no alpha channel.
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        val bitmap = g(stream, options)
        // inJustDecodeBounds was set false above, so this runs only if g changed it; the second
        // decode uses inSampleSize 1, meaning full resolution, and its result replaces the first.
        if (options.inJustDecodeBounds) {
            val (outHeight, outWidth) = Pair(options.outHeight, options.outWidth)
            options.inSampleSize = 1
            options.inJustDecodeBounds = false
            return g(stream, options)
        }
        return bitmap
    }

    companion object {
        @JvmStatic
        fun a(isVip: Boolean, message: TextMessage, content: TextView, contentIndicator: String) {
            if (message.extra == null) {
                // Only this branch installs LinkMovementMethod; the others leave whatever movement
                // method the view already had.
                content.movementMethod = LinkMovementMethod.getInstance()
                content.text = TextParser.parser(message.content, true, contentIndicator)
            } else {
                // A payload that parses to null fails the gift test below and falls into the
                // non-gift branch.
                val extraMessage = message.extra.let {
                    GsonHelper.fromJson<ExtraMessage>(it, ExtraMessage::class.java)
                }
                if (extraMessage?.type == "gift") {
                    val drawable = AppCompatResources.getDrawable(content.context, R.mipmap.icon_gift)
                    // If the gift icon can't be loaded, nothing is assigned and the view keeps its
                    // previous text.
                    if (drawable != null) {
                        // ImageSpan draws the drawable within its bounds, so without this the icon
                        // would have zero size.
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

                        // The gift icon replaces the currency sign in front of the count
                        val builder = SpannableStringBuilder(content.context.getString(R.string.presented_to_anchor_label) + "\n" +
                                extraMessage.giftName + " \u00a5x" + extraMessage.giftCount)
                        // The image span runs from the currency sign up to the first "x" after
                        // the sign, so the icon takes the sign's place.
                        builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                            builder.indexOf("\u00a5"), builder.indexOf("x", builder.indexOf("\u00a5")),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        content.text = builder
                        return
                    }
                } else {
                    // The VIP branch parses the JSON a second time; a null parse or missing extra
                    // leaves the view empty.
                    val msgContent = if (isVip) {
                        val extraMessage = message.extra.let {
                            GsonHelper.fromJson<ExtraMessage>(it, ExtraMessage::class.java)
                        }
                        extraMessage?.extra
                    } else {
                        TextParser.parserConsecutiveDigits(message.content, contentIndicator)
                    }

                    content.text = msgContent
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun b(appendable: StringBuilder, value: Any?, safe: ((Any?) -> CharSequence)?) {
            // A given safe function overrides all other handling. A null value with no function is
            // appended by StringBuilder as the text "null". Chars are appended as characters, and
            // everything else through toString.
            if (safe != null) {
                appendable.append(safe.invoke(value))
            } else if (value == null || value is CharSequence) {
                appendable.append(value as CharSequence?)
            } else if (value is Char) {
                appendable.append(value.toChar())
            } else {
                appendable.append(value.toString())
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T: SafeParcelable?> d(byteArray: ByteArray, creator: Parcelable.Creator<T>): T {
            // Rebuilds a SafeParcelable from bytes by copying them into a pooled Parcel, letting
            // the creator read it, then recycling the Parcel.
            Checks.checkNotNull(creator)
            val obtain = Parcel.obtain()
            obtain.unmarshall(byteArray, 0, byteArray.size)
            // unmarshall leaves the position at the end of the data, so it must be reset before
            // the creator reads.
            obtain.setDataPosition(0)
            val tCreateFromParcel = creator.createFromParcel(obtain) as T
            obtain.recycle()
            return tCreateFromParcel
        }

        @JvmStatic
        fun e(uri: Uri?): Boolean {
            // True only for content-scheme URIs whose authority equals MediaStore.AUTHORITY; null
            // or other providers give false.
            return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
        }

        @JvmStatic
        fun f(allLevelList: List<*>): ArrayList<LevelPriceItem> {
            // The first row is a header whose labels come from the current activity, falling back
            // to empty strings when there is none; it has its last flag false, while every level
            // row sets it true.
            val levels = arrayListOf<LevelPriceItem>()
            levels.add(
                LevelPriceItem(
                    ActivityManager.getCurrentActivity()?.getString(R.string.common_level) ?: "",
                    R.drawable.bg_common_level_top_left_item,
                    R.color.common_9090B2,
                    ActivityManager.getCurrentActivity()?.getString(R.string.common_price_per_minute) ?: "",
                    false
                )
            )

            // Null entries are skipped, and each remaining one is cast to LevelPartition, so any
            // other type throws ClassCastException.
            allLevelList.filterNotNull().forEach {
                it as LevelPartition

                val levelStr = "Lv ${it.newLevel}"

                // Levels share styles in pairs. Levels 0 to 4 use color resources, and 5 and up
                // use drawable shapes; anything above 10, or negative, reuses the 9–10 style.
                val levelBg = when(it.newLevel) {
                    0, 1, 2 -> R.color.common_EFEEEE
                    3, 4 -> R.color.common_EAF9F0
                    5, 6 -> R.drawable.shape_level_56
                    7, 8 -> R.drawable.shape_level_78
                    9, 10 -> R.drawable.shape_level_910
                    else -> R.drawable.shape_level_910
                }

                val levelTextColor = when(it.newLevel) {
                    0, 1, 2 -> R.color.common_9090B2
                    3, 4 -> R.color.common_8CE476
                    5, 6 -> R.color.common_0A8FFF
                    7, 8 -> R.color.common_FF683E
                    9, 10 -> R.color.common_0F03EB
                    else -> R.color.common_0F03EB
                }

                // Equal bounds show one converted value; otherwise both bounds go through
                // withCoinRatio and are joined by "~".
                val valuePrice = if (it.minPrice == it.maxPrice) {
                    it.maxPrice.withCoinRatio.toString()
                } else {
                    "${it.minPrice.withCoinRatio}~${it.maxPrice.withCoinRatio}"
                }
                levels.add(LevelPriceItem(
                    levelStr,
                    levelBg,
                    levelTextColor,
                    valuePrice,
                    true
                ))
            }
            return levels
        }

        @JvmStatic
        @Throws(ProtocolException::class)
        fun h(statusLine: String): ResponseStatus {
            val codeStart: Int
            val protocol: Protocol
            if (statusLine.startsWith("HTTP/1.", false)) {
                // Requires the "HTTP/1." prefix, the minor digit at index 7 and a space at index
                // 8; e.g. "HTTP/1.1 200 OK" yields HTTP_1_1 and a code starting at 9.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                when (statusLine[7]) {
                    '0' -> protocol = Protocol.HTTP_1_0
                    '1' -> protocol = Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 9
            } else {
                if (!statusLine.startsWith("ICY ", false)) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // ICY status lines are treated as HTTP/1.0.
                protocol = Protocol.HTTP_1_0
                codeStart = 4
            }
            // Exactly three digits must follow; "HTTP/1.1 20" is too short and throws here.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code: Int
            try {
                code = Integer.parseInt(statusLine.substring(codeStart, codeStart + 3))
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            val message: String
            if (statusLine.length > codeStart + 3) {
                // Text after the code must be separated by a space. "HTTP/1.1 200 OK" gives
                // message "OK", "ICY 200" gives an empty message, and "HTTP/1.0 404Not" throws.
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }
            return ResponseStatus(protocol, code, message)
        }

        @JvmStatic
        fun i(className: String): com.bumptech.glide.module.GlideModule {
            val clazz: Class<*>
            try {
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }

            val module: Any? = try {
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                // k always throws, so the null after it is never returned; it only gives the catch
                // branch a value.
                k(clazz, e)
                null
            } catch (e: IllegalAccessException) {
                k(clazz, e)
                null
            } catch (e: NoSuchMethodException) {
                k(clazz, e)
                null
            } catch (e: InvocationTargetException) {
                k(clazz, e)
                null
            }
            // A constructed object that isn't a GlideModule is reported with its own toString in
            // the exception.
            return module as? com.bumptech.glide.module.GlideModule
                ?: throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }

        @JvmStatic
        fun j(t: Throwable) {
            // Rethrows VirtualMachineError, ThreadDeath and LinkageError, and returns normally for
            // any other throwable so the caller can handle it.
            when (t) {
                is VirtualMachineError -> throw t
                is ThreadDeath -> throw t
                is LinkageError -> throw t
            }
        }

        @JvmStatic
        fun k(clazz: Class<*>, e: ReflectiveOperationException) {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
        }
    }
}
