/*
 * Immutable TBABaseBean value holding one user-list entry's eisner, order, uid, location and
 * country.
 */
package com.tb.live.bean

data class UserListTrack(val eisner: String, val order_seawater: Int, val uid_seawater: Int, val location_seawater: String, val country_seawater: String) : TBABaseBean()
