/*
 * A titled, selectable page of beauty items, tied to an Agora video effect node, BEAUTY by
 * default.
 */
package cn.jalvilia.beauty.ui.model

import androidx.annotation.StringRes
import io.agora.rtc2.IVideoEffectObject

data class BeautyPageInfo(
    @StringRes
    val name: Int,
    val itemList: MutableList<BeautyItemInfo>,
    var isSelected: Boolean = false,
    val type: IVideoEffectObject.VIDEO_EFFECT_NODE_ID = IVideoEffectObject.VIDEO_EFFECT_NODE_ID.BEAUTY
)
