/*
 * The direction of a call: outgoing or incoming.
 */
package com.tb.live.utils

enum class CallType {
    CALL_OUT, CALL_IN
}
