/*
 * Carries a single required eisner string on top of whatever TBABaseBean provides.
 */
package com.tb.live.bean

data class NoAttrTrack(val eisner: String) : TBABaseBean()
