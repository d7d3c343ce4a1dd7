/*
 * View helpers: the debounced click (setSafeClick, built on utils.SafeClickListener), visibility
 * switches, dp conversion, toasts and a few small text setters used by the screens.
 */
@file:JvmName("ViewExtKt")
@file:JvmMultifileClass

package com.tb.live.ext

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import functions.ClickCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tb.live.utils.SafeClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// ---- debounced click ----

/**
 * Clicks within SafeClickListener's interval of the last accepted one are dropped.
 */
fun View.setSafeClick(listener: (View) -> Any?) {
    setOnClickListener(SafeClickListener { listener(it) })
}

@JvmName("setSafeClickOn")
fun setSafeClick(view: View, listener: (View) -> Any?) = view.setSafeClick(listener)

/**
 * One listener for several views; each view debounces on its own.
 */
fun List<View>.setSafeClick(listener: (View) -> Any?) = forEach { it.setSafeClick(listener) }

/**
 * Called by the debounced click of a captured view; the clicked view goes to [callback].
 */
fun dispatchSafeClick(callback: (View) -> Any?, captured: View, clicked: View): Any? {
    callback(clicked)
    return Unit
}

// ---- visibility ----

fun View.setVisible(visible: Boolean) = setVisibleOrGone(visible)

fun View.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)

fun View.setGoneOrVisible(visible: Boolean) = setVisibleOrGone(visible)

fun View.visibleIf(visible: Boolean) = setVisibleOrGone(visible)

fun View.visibleOrInvisible(visible: Boolean) = setVisibleOrInvisible(visible)

fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.setChecked(checked: Boolean) {
    if (this is Checkable) this.isChecked = checked else isSelected = checked
}

/**
 * Shows the text, or hides the view when the text is null or empty.
 */
fun TextView.setTextOrHide(value: CharSequence?) {
    text = value
    setVisibleOrGone(!value.isNullOrEmpty())
}

/**
 * Tag labels use the admin-badge look for "official" and "normal" and hide for other values.
 */
fun TextView.setTagText(tag: String?) = applyAdminBadge(tag ?: "")

// ---- dp ----

fun Int.dpToPx(): Int = intDpToPx()
val Int.dp: Int get() = intDpToPx()
val Float.dp: Int get() = dpToPx()
fun dp(value: Float): Int = value.dpToPx()
fun dp(value: Int): Int = value.intDpToPx()
val Int.intDpToPx: Int get() = intDpToPx()
val Float.dpToPx: Int get() = dpToPx()

// ---- toasts ----

fun Context.toast(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text ?: "", duration).show()
}

fun Context.toast(@StringRes res: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, res, duration).show()
}

fun Fragment.toast(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) = requireContext().toast(text, duration)

fun Fragment.toast(@StringRes res: Int, duration: Int = Toast.LENGTH_SHORT) = requireContext().toast(res, duration)

@JvmName("toastIn")
fun toast(fragment: Fragment, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) = fragment.toast(text, duration)

@JvmName("toastIn")
fun toast(fragment: Fragment, @StringRes res: Int, duration: Int = Toast.LENGTH_SHORT) = fragment.toast(res, duration)

fun Fragment.showToast(text: String) = requireContext().showToast(text)

fun showResToast(context: Context, @StringRes res: Int) = context.showResToast(res)

@JvmName("showFragmentToastIn")
fun showFragmentToast(fragment: Fragment, text: String) = fragment.showFragmentToast(text)

@JvmName("showFragmentResToastIn")
fun showFragmentResToast(fragment: Fragment, @StringRes content: Int, duration: Int) =
    fragment.showFragmentResToast(content, duration)

fun showToast(context: Context, message: String) = context.showToast(message)

fun showMessage(context: Context, @StringRes res: Int) = context.showResToast(res)

fun showMessage(context: Context, text: String) = context.showToast(text)

// ---- view model launches that Java reaches as ViewExtKt ----

fun launchCatching(
    viewModel: ViewModel,
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (Throwable) -> Unit)?,
): Job = viewModel.viewModelScope.safeLaunch(block, onError)

fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.safeLaunch(block, null)

fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
    viewModel.viewModelScope.safeLaunch(block, null)

fun launchIn(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.safeLaunch(block, null)

// ---- picture picking (PictureSelectUtils) ----

fun FragmentActivity.pickSingleImage(callback: ClickCallback) = PictureSelectUtils.pickSingleImage(this, callback)

fun FragmentActivity.openAlbum(maxCount: Int, callback: ClickCallback) =
    PictureSelectUtils.pickImages(this, maxCount, callback)
