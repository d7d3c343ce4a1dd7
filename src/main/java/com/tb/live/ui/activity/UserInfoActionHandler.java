/*
 * Dispatches UserInfoActivity callbacks by kind, each with its own argument type. Kind 0 copies
 * the user id after a View click, 1 shows the permission dialog for a List, and any other kind
 * opens app settings given a Boolean.
 */
package com.tb.live.ui.activity;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UserInfoActionHandler implements Function1 {
    public final int kind;
    public final UserInfoActivity activity;

    public UserInfoActionHandler(UserInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return UserInfoActivity.copyUserId(activity, (View) arg);
            case 1:
                return UserInfoActivity.showPermissionDialog(activity, (List) arg);
            default:
                return UserInfoActivity.openAppSettings(activity, (Boolean) arg);
        }
    }
}
