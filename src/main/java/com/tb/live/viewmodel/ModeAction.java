/*
 * Marker type for mode actions; ModeEvent implements it.
 */
package com.tb.live.viewmodel;

public interface ModeAction {
}
