/*
 * Base of the one-off events of the user list group screen (UserListGroupViewModel).
 */
package com.tb.live.viewmodel

abstract class AppViewModelEvent
