/*
 * State pairing the mute-all flag with the list of muted users.
 */
package com.tb.live.viewmodel

import com.tb.live.http.v2.model.MuteUser

data class MuteAllState(
    val muteAll: Boolean,
    val muteUsers: List<MuteUser>
) {
    override fun toString(): String = "UiState(muteAll=$muteAll, muteUsers=$muteUsers)"
}
