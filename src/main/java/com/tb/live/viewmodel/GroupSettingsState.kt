/*
 * Group settings state: notification-off flag, mute-management visibility and an optional group.
 */
package com.tb.live.viewmodel

import com.tb.live.db.model.Group

data class GroupSettingsState(
    val isDisableMessageNotification: Boolean,
    val showMuteManagement: Boolean,
    val group: Group?
) {
    /**
     * Printed label is UiState rather than the class name.
     */
    override fun toString(): String =
        "UiState(isDisableMessageNotification=$isDisableMessageNotification, showMuteManagement=$showMuteManagement, group=$group)"
}
