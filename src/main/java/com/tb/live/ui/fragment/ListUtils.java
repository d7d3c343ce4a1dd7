package com.tb.live.ui.fragment;

import java.util.ArrayList;

public abstract class ListUtils {
    /**
     * Removes the last item from an ArrayList.
     */
    public static void removeLastItem(java.util.List list) {
        // Throws IndexOutOfBoundsException on an empty list.
        list.remove(list.size() - 1);
    }
}
