/*
 * Runtime-permission requests with callbacks: KotlinPermissions.with(activity).permissions(...)
 * .onAccepted { }.onDenied { }.onForeverDenied { }.ask(). Permissions already granted go straight
 * to onAccepted; otherwise a headless PermissionFragment asks the system and reports back.
 */
package com.tb.live.utils.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * with() creates a PermissionCore builder that holds the requested list and up to three callbacks.
 * ask() finds the permissions that are not yet granted. If none are missing it calls the accepted
 * callback at once. Otherwise it creates a PermissionFragment for the missing ones, sets its
 * resultCallback and adds the fragment. The callbacks then run later, when the fragment gets the
 * system's answer. The activity is held only through a WeakReference.
 */
object KotlinPermissions {

    @JvmStatic
    fun with(activity: FragmentActivity): PermissionCore = PermissionCore(activity)

    class PermissionCore(activity: FragmentActivity) {
        // If the activity has been collected, ask returns without doing anything.
        private val activityRef = WeakReference(activity)
        private var permissions: List<String> = emptyList()
        // The callbacks' return values are ignored.
        private var acceptedCallback: ((List<String>) -> Any?)? = null
        private var deniedCallback: ((List<String>) -> Any?)? = null
        private var foreverDeniedCallback: ((List<String>) -> Any?)? = null

        fun permissions(vararg permission: String): PermissionCore {
            // Each call replaces the earlier list; it does not add to it.
            permissions = permission.toList()
            return this
        }

        fun onAccepted(callback: (List<String>) -> Any?): PermissionCore {
            acceptedCallback = callback
            return this
        }

        fun onDenied(callback: (List<String>) -> Any?): PermissionCore {
            deniedCallback = callback
            return this
        }

        fun onForeverDenied(callback: (List<String>) -> Any?): PermissionCore {
            foreverDeniedCallback = callback
            return this
        }

        /**
         * onAccepted gets the whole requested list when every permission ends up granted;
         * otherwise onDenied gets those refused this time and onForeverDenied those refused with
         * "don't ask again". A destroyed activity asks nothing.
         */
        fun ask() {
            val activity = activityRef.get()?.takeIf { !it.isDestroyed } ?: return
            // Only the missing permissions go to the fragment, yet a full grant reports the whole
            // requested list.
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                acceptedCallback?.invoke(permissions)
                return
            }
            val fragment = PermissionFragment.newInstance(missing)
            // The callback is set before the fragment is added, because the fragment's onCreate
            // removes itself when it finds no callback.
            fragment.resultCallback = { denied, foreverDenied ->
                when {
                    denied.isEmpty() && foreverDenied.isEmpty() -> acceptedCallback?.invoke(permissions)
                    else -> {
                        // Both callbacks can run for one answer when some permissions are denied
                        // and others are denied forever.
                        if (denied.isNotEmpty()) deniedCallback?.invoke(denied)
                        if (foreverDenied.isNotEmpty()) foreverDeniedCallback?.invoke(foreverDenied)
                    }
                }
            }
            addPermissionFragment(activity, fragment)
        }

        companion object {
            private const val TAG = "KotlinPermissionsFragment"

            @JvmStatic
            fun addPermissionFragment(activity: FragmentActivity, fragment: PermissionFragment) {
                // The fragment is added at once, and a commit after the state was saved does not
                // throw; every fragment uses the same TAG.
                activity.supportFragmentManager.beginTransaction()
                    .add(fragment, TAG)
                    .commitNowAllowingStateLoss()
            }
        }
    }
}
