/*
 * Stand-in for cn.jalvilia.beauty.core.JalviliaBeautyManager, the beauty SDK's manager (a face
 * renderer bound to the Agora engine; no registry serves it). It renders nothing: initBeautySDK
 * reports failure, so a call goes on without beauty. BeautyConfig holds the filter settings the
 * beauty panel (cn.jalvilia.beauty.ui) reads and writes.
 */
package cn.jalvilia.beauty.core

import io.agora.rtc2.IVideoEffectObject
import io.agora.rtc2.RtcEngine

object JalviliaBeautyManager {

    /** The filter the panel has chosen (null for none) and its strength, 0..1. */
    class BeautyConfig {
        var filterName: String? = null
        var filterStrength: Float = 0.5f

        /** The strength stored with a filter template; the stand-in loads no templates. */
        fun getFilterStrengthForTemplate(templateName: String): Float? = null
    }

    /** The settings of the current session, shared by every panel. */
    val beautyConfig = BeautyConfig()

    /** Loads the materials and binds the renderer to the engine; false: there is no renderer. */
    fun initBeautySDK(materialPath: String, rtcEngine: RtcEngine): Boolean = false

    fun enable(enabled: Boolean) {}

    fun unInitBeautySDK() {}

    /** Stores a node's current effect settings for the next session; nothing to store here. */
    fun saveBeauty(nodeId: IVideoEffectObject.VIDEO_EFFECT_NODE_ID) {}
}
