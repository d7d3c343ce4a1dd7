/*
 * Holds one banner's title, content, link, image, name, switch status and identifier.
 */
package com.tb.live.http.v2.model

data class BannerBean(
        val title: String,
        val content: String,
        val h5_link: String,
        val banner_img: String,
        val banner_name: String,
        val switch_status: Int,
        val banner_id: Int
)
