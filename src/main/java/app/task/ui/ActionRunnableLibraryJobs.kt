/*
 * The library-internal jobs the decompiled ActionRunnable also merged in (Play services sign-in and
 * connection helpers, Play services task listeners, the SVGA player, RxJava schedulers and
 * coroutine internals), moved here verbatim from app/task/ui/ActionRunnable.kt with their kind
 * numbers. They use private or obfuscated library members, nothing in the app posts them, and
 * this file is kept out of the build (pom excludes).
 */
package app.task.ui

import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.core.view.isVisible
import apiconnection.ActivityResultHost
import apiconnection.CallbackHostCompatFragment
import apiconnection.CallbackHostFragment
import apiconnection.ClientConnectionCallbacks
import apiconnection.ConnectionFailureHelper
import apiconnection.FailedConnection
import apiconnection.ManagedClient
import apiconnection.SignInCoordinator
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiActivity
import com.google.android.gms.common.api.internal.zabx
import com.google.android.gms.signin.internal.zak
import com.google.android.gms.tasks.Task
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.a_2
import com.opensource.svgaplayer.o_2
import com.tb.live.R
import com.tb.live.bean.LevelUpTask
import com.tb.live.db.dao.CallbackAdapter
import com.tb.live.ui.fragment.TaskTabDailyFragment
import coroutineutils.ContinuationUtils
import executors.ThreadFactorySettings
import io.reactivex.internal.schedulers.p_2
import io.reactivex.internal.schedulers.q_2
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.P_2
import kotlinx.coroutines.x_2
import playservices.AvailabilityHelper
import playservices.PackageState
import serviceclient.AccountAccessor
import serviceclient.BinderInterfaceProxy
import serviceclient.ErrorMessages
import serviceclient.Preconditions
import taskevents.CompleteListener
import taskevents.FailureListener
import taskevents.ListenerCall
import taskevents.SuccessListener

/**
 * Runs one of several unrelated jobs, picked by kind: connection-callback handling, sign-in
 * response handling, connection-failure resolution, replaying lifecycle steps to a
 * ConnectionFailureHelper, a StrictMode-guarded runner, SVGA playback setup, cache file writing,
 * task listener delivery, and scheduler and coroutine helpers. The inputs for each job come in
 * target and task, which are cast to the types that kind expects, so a wrong pairing throws
 * ClassCastException only when run executes. target is a var only because kind 16 reassigns it to
 * the next queued runnable. Kind 9, and any value not listed, matches no branch and does nothing.
 */
class ActionRunnableLibraryJobs(val kind:Int,var target:Any?,val task: Any?) : Runnable {

    override fun run() {
        when(kind){
            1 -> {
                val callbacks = task as ClientConnectionCallbacks
                // The client is looked up by apiKey in the manager's map; if no client is held for
                // that key, the result is dropped without any callback.
                val connectionClient: ManagedClient? = callbacks.manager.clients[callbacks.apiKey] as ManagedClient?
                if (connectionClient != null) {
                    val result = target as ConnectionResult
                    // A code of 0 takes the success path; any other code is passed unchanged to
                    // handleConnectionFailure.
                    if (result.b == 0) {
                        // connected is set before anything else, so a sign-in response handled
                        // later by kind 2 sees it and calls j at once.
                        callbacks.connected = true
                        val client = callbacks.client
                        // When l() is true, j runs only if an accessor has already been stored,
                        // which kind 2 does; otherwise j waits for kind 2 to call it once the
                        // accessor arrives.
                        if (client.l()) {
                            if (callbacks.connected) {
                                val accessor = callbacks.accountAccessor
                                if (accessor != null) {
                                    client.j(accessor, callbacks.scopes)
                                }
                            }
                        } else {
                            // A SecurityException from j is logged and passed to b, and the
                            // connection is then failed with ConnectionResult(10).
                            try {
                                client.j(null, client.a())
                            } catch (e: SecurityException) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e)
                                client.b("Failed to get service from broker.")
                                connectionClient.handleConnectionFailure(ConnectionResult(10), null)
                                return
                            }
                        }
                    } else {
                        connectionClient.handleConnectionFailure(result, null)
                    }
                }
            }
            2 -> {
                val response = target as zak
                // response.b holds the sign-in outcome; the account response in c_2 is read only
                // when that outcome's code is 0.
                val connectionResult = response.b
                val coordinator = task as SignInCoordinator
                if (connectionResult.b == 0) {
                    val accountResponse = response.c_2
                    Preconditions.checkNotNull(accountResponse)
                    val accountResult = accountResponse.c_2
                    if (accountResult.b != 0) {
                        // The sign in request succeeded but we were unable to resolve the
                        // returned account.
                        val longText = accountResult.toString()
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: $longText", Exception())
                        coordinator.connectionCallbacks.onConnectionFailure(accountResult)
                        coordinator.signInClient.disconnect()
                        // This path has already disconnected at the line above, so returning here
                        // means the disconnect at the end of this branch is not run a second time.
                        return
                    }
                    val callbacks = coordinator.connectionCallbacks
                    val binder = accountResponse.b
                    var accessor: AccountAccessor? = null
                    if (binder != null) {
                        // A binder living in this process hands back its local AccountAccessor
                        // directly; any other binder is wrapped in a BinderInterfaceProxy for the
                        // same descriptor.
                        val localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor")
                        accessor = if (localInterface is AccountAccessor) localInterface
                        else BinderInterfaceProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2)
                    }
                    val scopes = coordinator.scopes
                    // Both accessor and scopes must be present; they are stored on callbacks so
                    // kind 1 can call j later if the connection is not yet up, and j is called now
                    // if it is.
                    if (accessor != null && scopes != null) {
                        callbacks.accountAccessor = accessor
                        callbacks.scopes = scopes
                        if (callbacks.connected) {
                            callbacks.client.j(accessor, scopes)
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", Exception())
                        // A missing accessor or missing scopes fails the connection with
                        // ConnectionResult(4).
                        callbacks.onConnectionFailure(ConnectionResult(4))
                    }
                } else {
                    //错误 停止登录
                    coordinator.connectionCallbacks.onConnectionFailure(connectionResult)
                }
                // Each path that reaches this line disconnects the sign-in client exactly once,
                // whether sign-in succeeded or failed.
                coordinator.signInClient.disconnect()
            }
            3 -> {
                val helper = task as ConnectionFailureHelper
                // Failures are handled only while the helper is started; otherwise the job does
                // nothing.
                if (helper.started) {
                    val failedConnection = target as FailedConnection
                    val result = failedConnection.result
                    // The cases are tried in order: a result that carries a resolution, one the
                    // availability helper can build an error intent for, code 18, and everything
                    // else, which goes to the manager.
                    if (result.b != 0 && result.c_2 != null) {
                        // the failure has a resolution: let GoogleApiActivity start it
                        val fragment = helper.a
                        val activity = helper.a()
                        val resolution = result.c_2
                        Preconditions.checkNotNull(resolution)
                        val clientId = failedConnection.clientId
                        val intent = Intent(activity, GoogleApiActivity::class.java)
                        intent.putExtra("pending_intent", resolution)
                        intent.putExtra("failing_client_id", clientId)
                        intent.putExtra("notify_manager", false)
                        (fragment as ActivityResultHost).startActivityForResult(intent, 1)
                    } else if (helper.availability.getErrorResolutionIntent(helper.a(), result.b, null) != null) {
                        helper.availability.showErrorDialog(helper.a(), helper.a as ActivityResultHost, result.b, helper)
                    } else if (result.b == 18) {
                        // services are updating: show a progress dialog until the package is added again
                        val activity = helper.a()
                        val progressBar = ProgressBar(activity, null, android.R.attr.progressBarStyleLarge)
                        progressBar.isIndeterminate = true
                        progressBar.visibility = View.VISIBLE
                        val builder = AlertDialog.Builder(activity)
                        builder.setView(progressBar)
                        builder.setMessage(ErrorMessages.getMessage(activity, 18))
                        builder.setPositiveButton("", null)
                        val dialog = builder.create()
                        AvailabilityHelper.showDialog(activity, dialog, "GooglePlayServicesUpdatingDialog", helper)
                        val applicationContext = helper.a().applicationContext
                        // The callback wraps this runnable and the dialog; zabx receives it and is
                        // registered for package-added broadcasts on the package scheme.
                        val callback = CallbackAdapter(this, 3, dialog, false)
                        val filter = IntentFilter("android.intent.action.PACKAGE_ADDED")
                        filter.addDataScheme("package")
                        val receiver = zabx(callback)
                        applicationContext.registerReceiver(receiver, filter)
                        // receiver.a keeps the context the receiver was registered with; the
                        // cleanup below unregisters through it and then clears it.
                        receiver.a = applicationContext
                        // If the package is no longer possibly updating, the wait ends at once:
                        // the pending failure is cleared, message 3 goes to the manager's handler,
                        // the dialog is dismissed and the receiver is unregistered.
                        if (!PackageState.isPossiblyUpdating(applicationContext)) {
                            helper.pendingFailure.set(null)
                            val handler = helper.manager.handler
                            handler.sendMessage(handler.obtainMessage(3))
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            // The field a is read, used to unregister and then set to null while
                            // the receiver's lock is held, so any cleanup that checks a under the
                            // same lock unregisters at most once.
                            synchronized(receiver) {
                                val context = receiver.a
                                if (context != null) {
                                    context.unregisterReceiver(receiver)
                                }
                                receiver.a = null
                            }
                        }
                    } else {
                        val clientId = failedConnection.clientId
                        // The pending failure is cleared before the result is reported to the
                        // manager.
                        helper.pendingFailure.set(null)
                        helper.manager.reportConnectionFailure(result, clientId)
                    }
                }
            }
            4 ->{
                //更新状态
                val fragment = task as CallbackHostFragment
                val callback = target as ConnectionFailureHelper
                // The state is checked against rising thresholds, so every step up to the
                // fragment's current state is replayed in order: c with the saved bundle, then f,
                // d and g. For example, state 3 calls c, f and d but not g, and state 0 calls
                // nothing.
                if (fragment.state > 0) {
                    val savedState = fragment.savedState
                    // With no saved state, c receives null.
                    callback.c(if (savedState != null) savedState.getBundle("ConnectionlessLifecycleHelper") else null)
                }
                if (fragment.state >= 2) {
                    callback.f()
                }
                if (fragment.state >= 3) {
                    callback.d()
                }
                if (fragment.state >= 4) {
                    callback.g()
                }
            }
            5 -> {
                // Does the same replay as kind 4, but for the compat fragment type.
                val fragment = task as CallbackHostCompatFragment
                val callback = target as ConnectionFailureHelper
                if (fragment.state > 0) {
                    val savedState = fragment.savedState
                    callback.c(if (savedState != null) savedState.getBundle("ConnectionlessLifecycleHelper") else null)
                }
                if (fragment.state >= 2) {
                    callback.f()
                }
                if (fragment.state >= 3) {
                    callback.d()
                }
                if (fragment.state >= 4) {
                    callback.g()
                }
            }
            6 -> {
                val settings = task as ThreadFactorySettings
                // The policy is set on the current thread before target runs, so with
                // preventNetworkOperations any network access inside target ends the process
                // through penaltyDeath.
                if (settings.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build())
                }
                try {
                    (target as Runnable).run()
                } catch (t: Throwable) {
                    // Every Throwable from target is swallowed, and it is logged only when the
                    // GlideExecutor tag is loggable at ERROR.
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t)
                    }
                }
            }
            7->{
                //设置动画 开始播放
                val imageView = target as SVGAImageView
                val antiAlias = imageView.i
                val videoItem = task as com.opensource.svgaplayer.u_2
                // The view's i value is copied onto the video item before setVideoItem, so the
                // item already carries it when it is set.
                videoItem.a_3 = antiAlias
                imageView.setVideoItem(videoItem)
                val drawable = SVGAImageView.a(imageView)
                if (drawable != null) {
                    drawable.c_2 = imageView.scaleType
                }
                // Playback through d() starts only when the view's j flag is set.
                if (imageView.j) {
                    imageView.d()
                }
            }
            8->{
                //写入缓存文件
                val cache=a_2.c((task as o_2).c_2)
                try {
                    // createNewFile runs only when the file is missing, and an existing file is
                    // truncated and overwritten from the start by FileOutputStream.
                    val file: File? = if (!cache.exists()) cache else null
                    file?.createNewFile()
                    FileOutputStream(cache).use { it.write(target as ByteArray) }
                } catch (e: Exception) {
                    // Any failure deletes the file, so no partly written cache entry is left
                    // behind.
                    cache.delete()
                }
            }
            10->{
                val call = task as ListenerCall
                // Kinds 10 to 12 each call their listener while holding call.lock.
                synchronized(call.lock){
                    (call.listener as CompleteListener).onComplete(target as Task<*>)
                }
            }
            11->{//失败 任务
                val call = task as ListenerCall
                synchronized(call.lock){
                    val listener = call.listener as FailureListener
                    // The task's exception comes from b() and is checked for null before it
                    // reaches onFailure.
                    val exception = (target as Task<*>).b()
                    Preconditions.checkNotNull(exception)
                    listener.onFailure(exception)
                }
            }
            12->{
                val call = task as ListenerCall
                synchronized(call.lock){
                    (call.listener as SuccessListener?)?.onSuccess((target as Task<*>).c())
                }
            }
            13->{
                val timedRunnable = target as p_2
                // The runnable's d flag is set before it is removed from the a collection of q_2.
                timedRunnable.d = true
                (task as q_2).a.remove(timedRunnable)
            }
            14->{
                (task as kotlinx.coroutines.g).C(target as P_2)
            }
            15->{
                (target as kotlinx.coroutines.g).C(task as kotlinx.coroutines.android.c)
            }
            16->{
                // run queued tasks; after 16 in a row, hand the rest back to the dispatcher if it wants that
                var partialExceptionshandled = 0
                while (true) {
                    try {
                        (target as Runnable).run()
                    } catch (e: Throwable) {
                        // An exception from one task is passed to x_2.n with
                        // EmptyCoroutineContext, and the loop goes on to the next task.
                        x_2.n(EmptyCoroutineContext, e)
                    }
                    val worker = task as kotlinx.coroutines.internal.h
                    val runnable = worker.q() ?: return
                    target = runnable
                    // Once the 16th task has run, if isDispatchNeeded is true, this same runnable
                    // is dispatched again with target already set to the next task, and the loop
                    // returns. If it is false, the loop continues, and the check repeats after
                    // every later task because the counter stays at 16 or more.
                    if (++partialExceptionshandled >= 16) {
                        val dispatcher = worker.a
                        if (dispatcher.isDispatchNeeded(worker)) {
                            dispatcher.dispatch(worker, this)
                            return
                        }
                    }
                }
            }
        }
    }
}
