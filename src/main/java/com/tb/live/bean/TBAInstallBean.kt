/*
 * Generic record extending TBABaseBean that holds one value of any type T.
 */
package com.tb.live.bean

data class TBAInstallBean<T>(
    val hinman: T,
) : TBABaseBean()
