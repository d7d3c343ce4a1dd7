/*
 * Event carrying a token string; its toString prints it under the label AgoraToken.
 */
package com.tb.live.viewmodel

data class AgoraToken2(val token: String) : UiEvent() {
    override fun toString(): String = "AgoraToken(token=$token)"
}
