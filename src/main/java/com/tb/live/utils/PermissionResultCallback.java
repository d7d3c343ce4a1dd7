/*
 * Receives the result of a permission request and hands it, along with the request's context, to
 * the matching PermissionExtKt handler. The constructor used fixes the mode. The String[] form
 * sets id 0, for a multi-permission request whose result is a Map. The String form sets id 1, for
 * a single permission whose result is a Boolean. The callbacks, activity and CompositeHandler are
 * passed through as given.
 */
package com.tb.live.utils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;

import app.live.media.CompositeHandler;

import java.io.Serializable;
import java.util.Map;

import functions.AgencyConfirmCallback;
import functions.UnaryFunction;

public final class PermissionResultCallback implements ActivityResultCallback {
    /**
     * Holds either a String or a String[], which is why it is typed Serializable. The id tells
     * onActivityResult which cast applies.
     */
    public final Serializable permissions;
    public final UnaryFunction resultFunction;
    public final CompositeHandler compositeHandler;
    public final ComponentActivity activity;
    public final AgencyConfirmCallback callback;
    public final int id;

    public PermissionResultCallback(AgencyConfirmCallback agencyConfirmCallback,UnaryFunction unaryFunction,ComponentActivity componentActivity,String str,CompositeHandler compositeHandler) {
        this.id = 1;
        this.callback = agencyConfirmCallback;
        this.resultFunction = unaryFunction;
        this.activity = componentActivity;
        this.permissions = str;
        this.compositeHandler = compositeHandler;
    }

    public PermissionResultCallback(final AgencyConfirmCallback agencyConfirmCallback, String[] strArr, ComponentActivity componentActivity, final UnaryFunction unaryFunction, CompositeHandler compositeHandler) {
        this.id = 0;
        this.callback = agencyConfirmCallback;
        this.permissions = strArr;
        this.activity = componentActivity;
        this.resultFunction = unaryFunction;
        this.compositeHandler = compositeHandler;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result object must match the mode: a Map for id 0 and a Boolean otherwise. A
        // mismatch makes the cast throw.
        switch (this.id) {
            case 0:
                CompositeHandler compositeHandler = this.compositeHandler;
                Map map = (Map) obj;
                ComponentActivity componentActivity = this.activity;
                UnaryFunction unaryFunction = this.resultFunction;
                PermissionExtKt.onMultiplePermissionsResult(this.callback, (String[]) this.permissions, componentActivity, unaryFunction, compositeHandler, map);
                break;
            default:
                PermissionExtKt.onPermissionResult(this.callback, this.resultFunction, this.activity, (String) this.permissions, this.compositeHandler, (Boolean) obj);
                break;
        }
    }
}
