/*
 * Builds the filter page that JalviliaBeautyView shows: a "none" item first, then one item per
 * named filter, all bound to the shared beautyConfig. Each item's selected state comes from
 * beautyConfig.filterName at build time, so the item to highlight follows whatever filter the
 * config already holds. Clicks reach the config through onItemClick: the none item clears
 * filterName, and a filter item calls applyFilter. Slider moves reach it through onValueChanged,
 * which updateFilterStrength writes into filterStrength. Every filter item starts with the same
 * filterStrength value, because one strength is shared by whichever filter is active.
 */
package cn.jalvilia.beauty.ui.builder

import cn.jalvilia.beauty.R
import cn.jalvilia.beauty.core.JalviliaBeautyManager
import cn.jalvilia.beauty.ui.contract.IPageBuilder
import cn.jalvilia.beauty.ui.model.BeautyItemInfo
import cn.jalvilia.beauty.ui.model.BeautyItemType
import cn.jalvilia.beauty.ui.model.BeautyPageInfo
import io.agora.rtc2.IVideoEffectObject

/**
 * beautyConfig is held, not copied, so every change made by the items' callbacks is written
 * straight into the config passed in.
 */
class FilterPageBuilder(
    private val beautyConfig: JalviliaBeautyManager.BeautyConfig
) : IPageBuilder {

  /**
   * List order is the index order the view uses for selection and for ActionCallback, so index 0
   * is always the none item.
   */
  override fun buildPage(): BeautyPageInfo {
    // The none item has showSlider = false, so the view hides the slider while it is selected;
    // every filter item leaves showSlider at its default.
    val items = mutableListOf<BeautyItemInfo>()

    // 无滤镜选项
    items.add(
        BeautyItemInfo(
            name = R.string.beauty_effect_none,
            icon = R.drawable.beauty_ic_none,
            isSelected = beautyConfig.filterName == null,
            onItemClick = { beautyConfig.filterName = null },
            showSlider = false,
            type = BeautyItemType.NONE,
        )
    )

    // 滤镜列表（强度范围 0-1）
    items.addFilterItem(
        R.string.beauty_filter_serene, R.drawable.beauty_ic_filter_serene, "Filter-Serene")
    // Each filterName string is both written into beautyConfig.filterName and compared with it, so
    // it must match exactly the name the config stores for that filter.
    items.addFilterItem(
        R.string.beauty_filter_urban, R.drawable.beauty_ic_filter_urban, "Filter-Urban")
    items.addFilterItem(
        R.string.beauty_filter_glow, R.drawable.beauty_ic_filter_glow, "Filter-Glow")
    items.addFilterItem(
        R.string.beauty_filter_gilt, R.drawable.beauty_ic_filter_gilt, "Filter-Gilt")
    items.addFilterItem(
        R.string.beauty_filter_cream, R.drawable.beauty_ic_filter_cream, "Filter-Cream")
    items.addFilterItem(
        R.string.beauty_filter_latte, R.drawable.beauty_ic_filter_latte, "Filter-Latte")
    items.addFilterItem(
        R.string.beauty_filter_summer, R.drawable.beauty_ic_filter_summer, "Filter-Summer")
    items.addFilterItem(
        R.string.beauty_filter_daily, R.drawable.beauty_ic_filter_daily, "Filter-Daily")
    items.addFilterItem(
        R.string.beauty_filter_gentleman,
        R.drawable.beauty_ic_filter_genyleman,
        "Filter-Gentleman")
    items.addFilterItem(
        R.string.beauty_filter_vanilla, R.drawable.beauty_ic_filter_vanila, "Filter-Vanilla")
    items.addFilterItem(
        R.string.beauty_filter_bright, R.drawable.beauty_ic_filter_bright, "Filter-Bright")
    items.addFilterItem(
        R.string.beauty_filter_peach, R.drawable.beauty_ic_filter_peach, "Filter-Peach")
    items.addFilterItem(
        R.string.beauty_filter_ink, R.drawable.beauty_ic_filter_ink, "Filter-Ink")
    items.addFilterItem(
        R.string.beauty_filter_film, R.drawable.beauty_ic_filter_film, "Filter-Film")
    items.addFilterItem(
        R.string.beauty_filter_sunny, R.drawable.beauty_ic_filter_sunny, "Filter-Sunny")
    items.addFilterItem(
        R.string.beauty_filter_comic, R.drawable.beauty_ic_filter_comic, "Filter-Comic")
    items.addFilterItem(
        R.string.beauty_filter_dreamy, R.drawable.beauty_ic_filter_dreamy, "Filter-Dreamy")
    items.addFilterItem(
        R.string.beauty_filter_cotton, R.drawable.beauty_ic_filter_cotton, "Filter-Cotton")
    items.addFilterItem(
        R.string.beauty_filter_soda, R.drawable.beauty_ic_filter_soda, "Filter-Soda")
    items.addFilterItem(
        R.string.beauty_filter_moonlight,
        R.drawable.beauty_ic_filter_moonlight,
        "Filter-Moonlight")
    items.addFilterItem(
        R.string.beauty_filter_white_tea,
        R.drawable.beauty_ic_filter_whitetea,
        "Filter-WhiteTea")
    items.addFilterItem(
        R.string.beauty_filter_tranquil, R.drawable.beauty_ic_filter_tranquil, "Filter-Tranquil")
    items.addFilterItem(
        R.string.beauty_filter_insta_style, R.drawable.beauty_ic_filter_ins, "Filter-Ins")
    items.addFilterItem(
        R.string.beauty_filter_street, R.drawable.beauty_ic_filter_street, "Filter-Street")
    items.addFilterItem(
        R.string.beauty_filter_puff, R.drawable.beauty_ic_filter_puff, "Filter-Puff")
    items.addFilterItem(
        R.string.beauty_filter_collection,
        R.drawable.beauty_ic_filter_collection,
        "Filter-Collection")
    items.addFilterItem(
        R.string.beauty_filter_salty, R.drawable.beauty_ic_filter_salty, "Filter-Salty")
    items.addFilterItem(
        R.string.beauty_filter_texture, R.drawable.beauty_ic_filter_texture, "Filter-Texture")
    items.addFilterItem(
        R.string.beauty_filter_colorful,
        R.drawable.beauty_ic_filter_colorful,
        "Filter-Colorful")
    items.addFilterItem(
        R.string.beauty_filter_snow, R.drawable.beauty_ic_filter_snow, "Filter-Snow")
    items.addFilterItem(
        R.string.beauty_filter_blush, R.drawable.beauty_ic_filter_blush, "Filter-Blush")
    items.addFilterItem(
        R.string.beauty_filter_nostalgia,
        R.drawable.beauty_ic_filter_nostalgia,
        "Filter-Nostalgia")
    items.addFilterItem(
        R.string.beauty_filter_caramel, R.drawable.beauty_ic_filter_caramel, "Filter-Caramel")
    items.addFilterItem(
        R.string.beauty_filter_tipsy, R.drawable.beauty_ic_filter_tipsy, "Filter-Tipsy")
    items.addFilterItem(
        R.string.beauty_filter_lavender,
        R.drawable.beauty_ic_filter_lavender,
        "Filter-Lavender")
    items.addFilterItem(
        R.string.beauty_filter_rouge, R.drawable.beauty_ic_filter_rouge, "Filter-Rouge")
    items.addFilterItem(
        R.string.beauty_filter_misty, R.drawable.beauty_ic_filter_misty, "Filter-Misty")

    // The FILTER node id on the page pairs it with the node that JalviliaBeautyView.saveBeauty
    // passes to JalviliaBeautyManager.
    return BeautyPageInfo(
        name = R.string.beauty_group_filter,
        itemList = items,
        type = IVideoEffectObject.VIDEO_EFFECT_NODE_ID.FILTER)
  }

  /**
   * 添加滤镜项的辅助方法（简化代码）
   *
   * 强度范围固定为 0-1。
   */
  private fun MutableList<BeautyItemInfo>.addFilterItem(
      nameResId: Int,
      iconResId: Int,
      filterName: String
  ) {
    // With valueRange 0..1, the view maps slider progress linearly. For example, progress 40 gives
    // 0 + (1 - 0) * 40 / 100 = 0.4, which updateFilterStrength then stores.
    add(
        BeautyItemInfo(
            name = nameResId,
            icon = iconResId,
            value = beautyConfig.filterStrength,
            isSelected = beautyConfig.filterName == filterName,
            valueRange = 0f..1f,
            onItemClick = { applyFilter(filterName, it) },
            onValueChanged = ::updateFilterStrength,
        ))
  }

  // 应用滤镜
  fun applyFilter(filterName: String, itemInfo: BeautyItemInfo) {
    // A filter may have its own stored strength. A null result keeps the current filterStrength,
    // so switching filters then carries the previous strength over.
    val strength = beautyConfig.getFilterStrengthForTemplate(filterName)
    // filterName is set before the strength so the config names the new filter even when no stored
    // strength exists.
    beautyConfig.filterName = filterName
    if (strength != null) beautyConfig.filterStrength = strength
    // The item's value is refreshed here because the view calls onItemClick before showSlider. The
    // slider therefore shows the new strength, for example 0.6 showing as progress 60.
    itemInfo.value = beautyConfig.filterStrength
  }

  // 更新滤镜强度
  private fun updateFilterStrength(strength: Float) {
    // This only writes the shared strength. It does not check which filter is active, so it
    // applies to whatever filterName currently holds.
    beautyConfig.filterStrength = strength
  }
}
