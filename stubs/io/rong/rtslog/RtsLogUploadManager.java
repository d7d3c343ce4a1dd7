/*
 * Stand-in for io.rong.rtslog.RtsLogUploadManager (RongCloud's log upload). Nothing is uploaded;
 * a is the entry the app's dispatcher calls.
 */
package io.rong.rtslog;

import android.content.Context;

public class RtsLogUploadManager {

    public static void a(RtsLogUploadManager manager, Context context) {
    }
}
