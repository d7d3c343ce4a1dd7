/*
 * UiEvent carrying a FaceBanConfig; equality follows that config.
 */
package com.tb.live.viewmodel

import com.tb.live.entity.FaceBanConfig

internal data class FaceDetectOk(val config: FaceBanConfig) : UiEvent()
