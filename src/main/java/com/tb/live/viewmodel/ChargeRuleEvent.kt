/*
 * User profile screen failures: loading the profile failed, or a block/unblock request failed with
 * a message to show.
 */
package com.tb.live.viewmodel

sealed class ChargeRuleEvent : UiPayload() {
    data class InitError(val error: Throwable) : ChargeRuleEvent()
    data class NavMsg(val msg: String) : ChargeRuleEvent()
}
