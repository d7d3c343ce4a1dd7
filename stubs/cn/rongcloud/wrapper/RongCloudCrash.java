/*
 * Stand-in for cn.rongcloud.wrapper.RongCloudCrash (RongCloud's crash capture; not served). A plain
 * stand-in: nothing is captured; a is the entry the app's dispatcher calls.
 */
package cn.rongcloud.wrapper;

import android.content.Context;

public class RongCloudCrash {

    public static void a(RongCloudCrash crash, Context context, String appKey) {
    }
}
