/*
 * Stand-in for the resource class of AppUpdate by azhon (com.azhon.appupdate.R; the library is
 * not served, so aapt makes no R for it): its strings are the app's strings of the same names.
 */
package com.azhon.appupdate;

public final class R {
    public static final class string {
        public static final int app_update_background_downloading = com.tb.live.R.string.app_update_background_downloading;
        public static final int app_update_continue_downloading = com.tb.live.R.string.app_update_continue_downloading;
        public static final int app_update_click_hint = com.tb.live.R.string.app_update_click_hint;
    }
}
