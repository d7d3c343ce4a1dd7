/*
 * Describes one beauty control: label and icon resources, a slider value within its range,
 * selection state, optional change and click callbacks, and a display type.
 */
package cn.jalvilia.beauty.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BeautyItemInfo(
    @StringRes
    var name: Int,
    @DrawableRes
    var icon: Int,
    var value: Float = 0f,
    var isSelected: Boolean = false,
    val valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    val onValueChanged: ((value: Float) -> Unit)? = null,
    val onItemClick: ((item: BeautyItemInfo) -> Unit)? = null,
    val showSlider: Boolean = true,
    val type: BeautyItemType = BeautyItemType.NORMAL,
)
