/*
 * Coroutine launch shortcuts used across screens, view models and repositories. Each starts its
 * block in the given scope (a CoroutineScope, a LifecycleOwner's lifecycleScope or a ViewModel's
 * viewModelScope) and, like CoroutineScope.safeLaunch, catches an Exception thrown by the block:
 * it goes to the error block when there is one and is dropped otherwise.
 */
@file:JvmName("CommonExtKt")
@file:JvmMultifileClass

package com.tb.live.ext

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// ---- CoroutineScope ----

fun CoroutineScope.safeLaunchInScope(block: suspend CoroutineScope.() -> Unit): Job = safeLaunch(block, null)

/**
 * The extension form and this scope-first form would both compile to
 * safeLaunchInScope(CoroutineScope, Function2) on the JVM, so this one gets its own JVM name.
 * Kotlin callers still see both as safeLaunchInScope.
 */
@JvmName("safeLaunchInScopeWith")
fun safeLaunchInScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    scope.safeLaunch(block, null)

/**
 * Like every no-handler form here, this passes null to safeLaunch as the error block.
 */
fun CoroutineScope.launchSafely(block: suspend CoroutineScope.() -> Unit): Job = safeLaunch(block, null)

/**
 * Unlike the LifecycleOwner and ViewModel forms, onError has no default here, so it must be
 * passed, though null is allowed. Leaving it out picks the one-argument overload above.
 */
fun CoroutineScope.launchSafely(
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (Throwable) -> Unit)?,
): Job = safeLaunch(block, onError)

/**
 * Renamed on the JVM for the same clash as safeLaunchInScopeWith: once the receiver becomes the
 * first argument, its parameters match the extension overload above.
 */
@JvmName("launchSafelyWith")
fun launchSafely(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (Throwable) -> Unit)? = null,
): Job = scope.safeLaunch(block, onError)

/**
 * launchCoroutine, launchInScope, launchWithScope and launchIn are the same call under different
 * names, so changing one leaves the others as they are.
 */
fun CoroutineScope.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = safeLaunch(block, null)

fun CoroutineScope.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = safeLaunch(block, null)

fun CoroutineScope.launchWithScope(block: suspend CoroutineScope.() -> Unit): Job = safeLaunch(block, null)

/**
 * The result of [block] is handed to [handler]; nothing reaches [handler] when [block] fails.
 */
fun <T> CoroutineScope.launchInScopeWithHandler(
    block: suspend CoroutineScope.() -> T,
    handler: suspend CoroutineScope.(T) -> Unit,
): Job = safeLaunch({ handler(block()) }, null)

/**
 * The scope comes last and onError is required, which is the reverse of launchSafelyWith.
 */
fun launchOrCatch(
    block: suspend CoroutineScope.() -> Unit,
    onError: suspend (Throwable) -> Unit,
    scope: CoroutineScope,
): Job = scope.safeLaunch(block, onError)

// ---- LifecycleOwner (Activity / Fragment) ----

fun LifecycleOwner.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.safeLaunch(block, null)

/**
 * lifecycleScope is cancelled when the owner is destroyed, so a block started through any
 * lifecycleScope form here stops then.
 */
fun LifecycleOwner.launchSafely(
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (Throwable) -> Unit)? = null,
): Job = lifecycleScope.safeLaunch(block, onError)

fun LifecycleOwner.launchOnLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.safeLaunch(block, null)

fun LifecycleOwner.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.safeLaunch(block, null)

@JvmName("launchInLifecycleWith")
fun launchInLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.safeLaunch(block, null)

/**
 * The block starts once and is not restarted when the owner comes back to STARTED. collectOnStart
 * is the form that restarts it.
 */
fun LifecycleOwner.launchCollect(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.safeLaunch(block, null)

fun LifecycleOwner.collectInScope(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.safeLaunch(block, null)

fun LifecycleOwner.collectInLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.safeLaunch(block, null)

/**
 * Runs [block] each time the owner reaches STARTED and cancels it on stop.
 */
fun LifecycleOwner.collectOnStart(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { safeLaunch(block, null) } }

/**
 * Each time the owner comes back to STARTED, this starts a fresh run of block.
 */
fun LifecycleOwner.collectWhenStarted(block: suspend CoroutineScope.() -> Unit): Job =
    collectOnStart(block)

fun LifecycleOwner.launchCatching(
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (Throwable) -> Unit)? = null,
): Job = lifecycleScope.safeLaunch(block, onError)

/**
 * [error] gets what the block throws; the block itself comes last so it can trail the call.
 */
@JvmName("launchWhenCreatedFor")
fun launchWhenCreated(
    owner: LifecycleOwner,
    error: (suspend (Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit,
): Job = owner.launchWhenCreated(block, error)

/**
 * This is not the Flow.launchIn of kotlinx. It extends CoroutineScope and runs a block.
 */
fun CoroutineScope.launchIn(block: suspend CoroutineScope.() -> Unit): Job = safeLaunch(block, null)

fun LifecycleOwner.launchWhenCreatedWithError(
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (Throwable) -> Unit)?,
): Job = launchWhenCreated(block, onError)

/**
 * Gets a JVM name of its own because the extension above has the same parameters once its receiver
 * is made the first argument.
 */
@JvmName("launchWhenCreatedWithErrorWith")
fun launchWhenCreatedWithError(
    owner: LifecycleOwner,
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (Throwable) -> Unit)?,
): Job = owner.launchWhenCreated(block, onError)

/**
 * whenStarted holds the block until the owner is at least STARTED and suspends it while the owner
 * drops below that. For example, a block called from onCreate first runs after onStart. onError is
 * handed to safeLaunch together with the whole wrapped call.
 */
fun launchWhenStarted(
    owner: LifecycleOwner,
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (Throwable) -> Unit)? = null,
): Job = owner.lifecycleScope.safeLaunch({ owner.whenStarted(block) }, onError)

/**
 * [request] runs in the owner's scope and its result goes to [onApiSuccess]; a failure is dropped.
 */
fun <T> LifecycleOwner.runRequest(request: suspend CoroutineScope.() -> T, onApiSuccess: (T) -> Unit): Job =
    lifecycleScope.safeLaunch({ onApiSuccess(request()) }, null)

// ---- ViewModel ----

fun ViewModel.safeLaunchInViewModel(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.safeLaunch(block, null)

/**
 * This one, and safeLaunchInViewModelWithErrorWith below, get their own JVM names because each
 * shares a JVM signature with its extension form.
 */
@JvmName("safeLaunchInViewModelWith")
fun safeLaunchInViewModel(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
    viewModel.viewModelScope.safeLaunch(block, null)

fun ViewModel.safeLaunchInViewModelWithError(
    block: suspend CoroutineScope.() -> Unit,
    errorBlock: suspend (Throwable) -> Unit,
): Job = viewModelScope.safeLaunch(block, errorBlock)

@JvmName("safeLaunchInViewModelWithErrorWith")
fun safeLaunchInViewModelWithError(
    viewModel: ViewModel,
    block: suspend CoroutineScope.() -> Unit,
    errorBlock: suspend (Throwable) -> Unit,
): Job = viewModel.viewModelScope.safeLaunch(block, errorBlock)

/**
 * viewModelScope is cancelled when the view model is cleared, so every ViewModel form here stops
 * then.
 */
fun ViewModel.launchSafely(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.safeLaunch(block, null)

fun ViewModel.launchSafe(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.safeLaunch(block, null)

fun ViewModel.launchInViewModel(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.safeLaunch(block, null)

fun ViewModel.launchBlock(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.safeLaunch(block, null)

fun ViewModel.launchQuiet(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.safeLaunch(block, null)

/**
 * This form and the four that follow differ only in name.
 */
fun ViewModel.launchRequest(
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (Throwable) -> Unit)? = null,
): Job = viewModelScope.safeLaunch(block, onError)

fun ViewModel.launchWithError(
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (Throwable) -> Unit)? = null,
): Job = viewModelScope.safeLaunch(block, onError)

fun ViewModel.launchInViewModelWithError(
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (Throwable) -> Unit)? = null,
): Job = viewModelScope.safeLaunch(block, onError)

fun ViewModel.launchSafelyWithError(
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (Throwable) -> Unit)? = null,
): Job = viewModelScope.safeLaunch(block, onError)

fun ViewModel.launchCatching(
    block: suspend CoroutineScope.() -> Unit,
    onError: (suspend (Throwable) -> Unit)? = null,
): Job = viewModelScope.safeLaunch(block, onError)

/**
 * Runs [block] now and then again every [periodMillis] after each run ends, until the view model
 * is cleared.
 */
fun ViewModel.launchPeriodicInViewModel(periodMillis: Long, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch {
        // isActive turns false once viewModelScope is cancelled, which ends the loop. A cancelled
        // delay throws CancellationException, which ends it as well.
        while (isActive) {
            // safeLaunch is called on the loop's own scope, and join keeps the next delay from
            // starting until this run is over, so runs never overlap.
            safeLaunch(block, null).join()
            // The period counts from the end of a run. With a 2 s run and periodMillis 5000, runs
            // start at 0, 7 and 14 s.
            delay(periodMillis)
        }
    }

// ---- main thread ----

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs at once when already on the main thread, otherwise posts to it.
 */
fun runOnMainThread(block: () -> Any?) {
    // Off the main thread, including on threads with no Looper where myLooper() is null, the block
    // is posted and runs after this call has returned. On the main thread it runs before
    // returning.
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post { block() }
}
