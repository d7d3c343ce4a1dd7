/*
 * Immutable TBABaseBean value carrying UserPopCall's fields plus sptime as a Long, u_pkg and
 * aclvl.
 */
package com.tb.live.bean

data class UserPopAcceptCall(val eisner: String, val paid_seawater: Int, val relation_type_seawater: String,
                             val show_type_seawater: String, val uid_seawater: String, val sptime_seawater: Long, val u_pkg_seawater: String,
                             val aclvl_seawater: String) : TBABaseBean()
