/*
 * Empty abstract base type for state events; FollowStateEvent extends it.
 */
package com.tb.live.viewmodel;

public abstract class StateEvent {
}
