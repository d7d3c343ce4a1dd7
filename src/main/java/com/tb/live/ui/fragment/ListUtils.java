package com.tb.live.ui.fragment;

import java.util.ArrayList;

public abstract class ListUtils {
    /**
     * Removes the last item from an ArrayList.
     */
    public static void removeLastItem(ArrayList list) {
        // Throws NoSuchElementException on an empty list.
        list.removeLast();
    }
}
