/*
 * Immutable TBABaseBean value with eisner, paid as an Int, relation and show types, and uid as a
 * String.
 */
package com.tb.live.bean

data class UserPopCall(val eisner: String, val paid_seawater: Int, val relation_type_seawater: String,
                       val show_type_seawater: String, val uid_seawater: String) : TBABaseBean()
