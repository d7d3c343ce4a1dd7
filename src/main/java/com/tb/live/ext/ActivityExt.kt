/*
 * Shortcuts for opening an Activity: each builds an Intent for the class, lets the caller's block
 * fill it, starts it and, where asked, finishes the calling Activity. They all come down to
 * startActivityWithIntent in CommonExtKt; the several names and forms are the ones the screens use.
 */
package com.tb.live.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

fun startActivityWithIntent(
    context: Context,
    cls: Class<*>,
    finish: Boolean = false,
    extraFiller: Intent.() -> Any? = {},
) = context.startActivityWithIntent(cls, finish, extraFiller)

fun Context.startActivity(cls: Class<*>, finish: Boolean = false, block: Intent.() -> Any? = {}) =
    startActivityWithIntent(cls, finish, block)

fun Fragment.startActivity(cls: Class<*>, block: Intent.() -> Any? = {}) =
    startFragmentActivity(cls, block)

fun Context.startActivityWith(
    cls: Class<*>,
    finish: Boolean = false,
    block: Intent.() -> Any? = {},
    others: (Intent.() -> Any?)? = null,
) = startActivityWithIntent(cls, finish) {
    block()
    others?.invoke(this)
}

fun Fragment.startActivityWith(cls: Class<*>, block: Intent.() -> Any? = {}) =
    startFragmentActivity(cls, block)

@JvmName("startActivityWithExtrasFor")
fun startActivityWithExtras(
    context: Context,
    cls: Class<*>,
    finish: Boolean = false,
    block: Intent.() -> Any? = {},
) = context.startActivityWithIntent(cls, finish, block)

fun Context.startActivityWithExtras(cls: Class<*>, finish: Boolean = false, block: Intent.() -> Any? = {}) =
    startActivityWithIntent(cls, finish, block)

fun startActivityWithFiller(
    context: Context,
    cls: Class<*>,
    finish: Boolean = false,
    filler: Intent.() -> Any? = {},
) = context.startActivityWithIntent(cls, finish, filler)

fun Context.startActivityTo(cls: Class<*>, finish: Boolean = false, block: Intent.() -> Any? = {}) =
    startActivityWithIntent(cls, finish, block)

fun Context.startActivityWithAction(cls: Class<*>, finish: Boolean = false, action: Intent.() -> Any? = {}) =
    startActivityWithIntent(cls, finish, action)

fun Context.gotoActivity(cls: Class<*>, finish: Boolean = false, extra: Intent.() -> Any? = {}) =
    startActivityWithIntent(cls, finish, extra)

fun Context.openActivity(cls: Class<*>, finish: Boolean = false, block: Intent.() -> Any? = {}) =
    startActivityWithIntent(cls, finish, block)

@JvmName("openActivityFor")
fun openActivity(context: Context, cls: Class<*>, finish: Boolean = false, block: Intent.() -> Any? = {}) =
    context.startActivityWithIntent(cls, finish, block)

/**
 * The block gets the Intent as a parameter, not as receiver.
 */
fun Context.navigateTo(cls: Class<*>, finish: Boolean = false, block: (Intent) -> Any? = {}) =
    startActivityWithIntent(cls, finish) { block(this) }

/**
 * With clearTask the new screen starts a fresh task, so Back cannot return to the screens before it.
 */
fun startActivityWithFlags(context: Context, cls: Class<*>, clearTask: Boolean = false) {
    context.startActivityWithIntent(cls, false) {
        if (clearTask) {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        } else if (context !is Activity) {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}

/**
 * [action] fills a map of extras that are then put on the Intent; [block] works on the Intent
 * itself. A context that is not an Activity starts the screen in a new task.
 */
fun Context.launchActivity(
    cls: Class<*>,
    finish: Boolean = false,
    action: ((MutableMap<String, Any?>) -> Any?)? = null,
    block: Intent.() -> Any? = {},
) = startActivityWithIntent(cls, finish) {
    if (this@launchActivity !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (action != null) {
        val extras = linkedMapOf<String, Any?>()
        action(extras)
        putMapExtras(extras)
    }
    block()
}

inline fun <reified T : Activity> Context.launchActivity(isFinish: Boolean = false, noinline init: Intent.() -> Any? = {}) =
    launchActivity(T::class.java, isFinish, null, init)

fun Intent.putMapExtras(extras: Map<String, Any?>) {
    for ((key, value) in extras) {
        when (value) {
            null -> {}
            is String -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> putExtra(key, value.toString())
        }
    }
}
