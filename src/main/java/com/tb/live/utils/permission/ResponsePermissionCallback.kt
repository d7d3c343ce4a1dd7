/*
 * Callback interface that receives a list of permission strings.
 */
package com.tb.live.utils.permission

interface ResponsePermissionCallback {
    fun onResult(permissionResult: List<String>)
}
