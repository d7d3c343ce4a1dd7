/*
 * Record extending TBABaseBean whose single field defaults to a new Any instance.
 */
package com.tb.live.bean

data class TBASessionBean(
    val reap: Any = Any(),
) : TBABaseBean()
