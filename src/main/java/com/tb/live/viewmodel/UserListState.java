/*
 * Empty abstract base for user list states such as BlockedUsersState.
 */
package com.tb.live.viewmodel;

public abstract class UserListState {
}
