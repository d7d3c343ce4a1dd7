/*
 * Two-string record, eisner and type_seawater, extending TBABaseBean with no default values.
 */
package com.tb.live.bean

data class DisturbOpen(
        val eisner: String,
        val type_seawater: String
) : com.tb.live.bean.TBABaseBean()
