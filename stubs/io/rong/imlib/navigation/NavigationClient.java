/*
 * Stand-in for io.rong.imlib.navigation.NavigationClient (RongCloud IM SDK's navigation-server
 * lookup). The in-process service needs no navigation; b is the entry the app's dispatcher calls.
 */
package io.rong.imlib.navigation;

public class NavigationClient {

    /** Navigation result for (appKey, token): nothing to look up in process. */
    public static void b(NavigationClient client, String first, String second) {
    }
}
