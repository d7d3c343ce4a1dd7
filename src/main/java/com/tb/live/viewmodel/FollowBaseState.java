/*
 * Empty abstract base for follow states; FollowState extends it and inherits no members.
 */
package com.tb.live.viewmodel;

public abstract class FollowBaseState {
}
