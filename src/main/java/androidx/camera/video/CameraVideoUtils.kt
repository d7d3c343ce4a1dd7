/*
 * Top-level helpers that append values to a StringBuilder, mix hashes, do small float math and
 * write log lines. None of them calls another, so each can change on its own. Several take a
 * builder the caller owns, append to it in place and return either nothing or a String snapshot of
 * all its contents. A null String passed to append is written as the text "null".
 */
package androidx.camera.video

import android.content.res.Resources
import android.util.TypedValue

import androidx.fragment.app.Fragment
import androidx.media3.common.util.Log
import androidx.recyclerview.widget.RecyclerView

import io.rong.common.rlog.RLog

import functions.ZeroArgSupplier as BasicInfoFetcher
import functions.UnaryFunction

/**
 * Appends in argument order with no separators, so (7, null, 8, "x") adds "7null8x".
 */
fun appendMixed(sb: StringBuilder, a: Int, b: String?, c: Int, d: String?) {
    sb.append(a)
    sb.append(b)
    sb.append(c)
    sb.append(d)
}

fun appendInterleaved(sb: StringBuilder, a: String?, b: Int, c: String?, d: Int) {
    sb.append(a)
    sb.append(b)
    sb.append(c)
    sb.append(d)
}

fun appendStrings(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
    sb.append(a)
    sb.append(b)
    sb.append(c)
    sb.append(d)
}

/**
 * The message is followed directly by the code, so ("code ", 5) logs "code 5" at warning level
 * through the media3 Log class.
 */
fun logWarnWithCode(errorCode: Int, message: String, tag: String) {
    val sb = StringBuilder()
    sb.append(message).append(errorCode)
    Log.w(tag, sb.toString())
}

/**
 * Solves a*b + coef*x = constant for x, so a=2, b=3, constant=10, coef=2 gives (10 - 6) / 2 = 2. A
 * zero coef gives an infinite or NaN float, not an exception.
 */
fun solveLinear(a: Float, b: Float, constant: Float, coef: Float): Float {
    val prod = a * b
    val diff = constant - prod
    return diff / coef
}

/**
 * unit is a TypedValue COMPLEX_UNIT_* constant, and density comes from the system resources rather
 * than from a Context, so 8 dp at density 2.0 gives 16 px.
 */
fun toPixels(value: Float, unit: Int): Float {
    return TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics)
}

/**
 * Each hashCombine variant computes (hash + base) * prime with wrapping Int overflow. An Int
 * hashes to itself, so (5, 1, 31) gives 186.
 */
fun hashCombineInt(h: Int, base: Int, prime: Int): Int {
    val v = h.hashCode() + base
    return v * prime
}

fun hashCombineString(base: Int, prime: Int, value: String): Int {
    val h = value.hashCode() + base
    return h * prime
}

fun hashCombineLong(value: Long, base: Int, prime: Int): Int {
    val h = value.hashCode() + base
    return h * prime
}

fun hashCombineList(value: List<*>, base: Int, prime: Int): Int {
    val h = value.hashCode() + base
    return h * prime
}

/**
 * A Boolean hashes to 1231 or 1237, so only two results are possible for a given base and prime.
 */
fun hashCombineBoolean(value: Boolean, base: Int, prime: Int): Int {
    val h = value.hashCode() + base
    return h * prime
}

/**
 * load counts back from the end, so 1 returns the last element. A load of 0, or any load above
 * size, gives an index out of range and throws IndexOutOfBoundsException.
 */
fun getFromEnd(load: Int, list: ArrayList<Any?>): Any? {
    val idx = list.size - load
    return list[idx]
}

fun concatWithInts(a: Int, b: Int, prefix: String, sep: String?): String {
    val sb = StringBuilder(prefix)
    sb.append(a)
    sb.append(sep)
    sb.append(b)
    return sb.toString()
}

/**
 * The label holds the view's toString, adapter, layout manager and context. The return value
 * includes whatever the caller had already put in sb.
 */
fun RecyclerView.appendExceptionLabel(sb: StringBuilder): String {
    val lbl = " " + this.toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + context
    sb.append(lbl)
    return sb.toString()
}

fun concatFragment(prefix: String, fragment: Fragment?, suffix: String?): String {
    val sb = StringBuilder(prefix)
    sb.append(fragment)
    sb.append(suffix)
    return sb.toString()
}

fun appendChecked(sb: StringBuilder, ch: Char, s: String?): String {
    sb.append(ch)
    return sb.toString()
}

fun appendDifference(sb: StringBuilder, a: Int, b: Int): String {
    val diff = a - b
    sb.append(diff)
    return sb.toString()
}

fun joinFour(sb: StringBuilder, s1: String?, s2: String?, s3: String?, s4: String?): String {
    sb.append(s1)
    sb.append(s2)
    sb.append(s3)
    sb.append(s4)
    return sb.toString()
}

fun appendCheckedPair(
    first: CharSequence,
    sep: String?,
    second: CharSequence,
    suffix: String?,
    prev: CharSequence?
): StringBuilder {
    val sb = StringBuilder()
    sb.append(prev)
    return sb
}

fun appendCheckedCallback(
    first: CharSequence,
    sep: String?,
    callback: UnaryFunction,
    suffix: String?,
    prev: CharSequence?
): StringBuilder {
    val sb = StringBuilder()
    sb.append(prev)
    return sb
}

fun appendCheckedProvider(
    first: CharSequence,
    sep: String?,
    provider: BasicInfoFetcher,
    suffix: String?,
    prev: CharSequence?
): StringBuilder {
    val sb = StringBuilder()
    sb.append(prev)
    return sb
}

fun newBuilder(s: String?): StringBuilder {
    return StringBuilder().append(s)
}

fun buildMixedA(s1: String, x: Int, s2: String?, s3: String?, s4: String?): StringBuilder {
    return StringBuilder(s1).append(x).append(s2).append(s3).append(s4)
}

fun buildMixedB(s1: String, s2: String?, s3: String?, x: Int, s4: String?): StringBuilder {
    return StringBuilder(s1).append(s2).append(s3).append(x).append(s4)
}

fun invokeWithSum(a: Int, b: Int, callback: UnaryFunction) {
    val sum = a + b
    callback.invoke(sum)
}

fun logDebugWithCode(errorCode: Int, message: String, tag: String?) {
    val sb = StringBuilder()
    sb.append(message).append(errorCode)
    android.util.Log.d(tag, sb.toString())
}

fun appendFields(value: Int, name: String?, field: String?, sep: String?, sb: StringBuilder) {
    sb.append(name)
    sb.append(field)
    sb.append(value)
    sb.append(sep)
}

/**
 * If key1 equals key2, the second put overwrites the first and the map keeps strCode.
 */
fun putIntPair(code: Int, map: HashMap<String?, Int>, key1: String?, strCode: Int, key2: String?) {
    map[key1] = code
    map[key2] = strCode
}

/**
 * The throwable goes in through its toString, so only its class and message reach RLog.e, not the
 * stack trace.
 */
fun logError(message: String, throwable: Exception?, tag: String?) {
    val sb = StringBuilder()
    sb.append(message).append(throwable)
    RLog.e(tag, sb.toString())
}

fun logWarnConcat(message: String, detail: String?, tag: String) {
    val sb = StringBuilder()
    sb.append(message).append(detail)
    Log.w(tag, sb.toString())
}
