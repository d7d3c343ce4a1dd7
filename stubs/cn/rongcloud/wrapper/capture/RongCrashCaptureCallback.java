/*
 * Stand-in for cn.rongcloud.wrapper.capture.RongCrashCaptureCallback (RongCloud's crash capture):
 * told of each captured crash.
 */
package cn.rongcloud.wrapper.capture;

public interface RongCrashCaptureCallback {
    void onCapture(int code, String tag, String message, Object[] args);
}
