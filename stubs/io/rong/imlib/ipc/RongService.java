/*
 * Stand-in for io.rong.imlib.ipc.RongService (RongCloud IM SDK's IPC service). a receives a crash
 * captured by RongCloud's crash wrapper and logs it.
 */
package io.rong.imlib.ipc;

import android.util.Log;

import java.util.Arrays;

public class RongService {

    public static void a(int code, String tag, String message, Object[] args) {
        Log.e("RongService", "crash captured: " + code + " " + tag + " " + message
                + (args == null ? "" : " " + Arrays.toString(args)));
    }
}
