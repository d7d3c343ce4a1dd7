/*
 * Builds a table indexed by Lifecycle.Event ordinal that gives ON_STOP the value 1, ON_RESUME the
 * value 2 and every other event 0.
 */
package com.tb.live;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle event ordinals to the case labels of a switch.
 */
public abstract class LifecycleEventSwitch {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        // If either constant is absent at run time, the NoSuchFieldError is swallowed and that
        // slot keeps the default 0.
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
