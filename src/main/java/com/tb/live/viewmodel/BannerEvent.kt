/*
 * A ModeAction whose only payload is a list of banners.
 */
package com.tb.live.viewmodel

import com.tb.live.http.v2.model.BannerBean

data class BannerEvent(val banners: List<BannerBean>) : ModeAction
