/*
 * Gson maps one page of blocked users, plus its paging counts, onto this class.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class BlockResult(
    @SerializedName("page")
    val page: Int,

    @SerializedName("page_size")
    val pageSize: Int,

    @SerializedName("total")
    val total: Int,

    @SerializedName("data")
    val data: List<BlockedUser>
)
