package cn.jalvilia.beauty.core

/**
 * Every value carries the "Makeup-" prefix, so a name shared with FilterNames, such as MISTY,
 * still gives a distinct string.
 */
object MakeupNames {
    // 美妆
    const val AURA = "Makeup-Aura"          // 韵味
    const val CHARM = "Makeup-Charm"        // 魅惑
    const val GRACEFUL = "Makeup-Graceful"  // 典雅
    const val NATURAL = "Makeup-Natural"    // 日常
    const val PERKY = "Makeup-Perky"       // 明亮
    const val INSIGHT = "Makeup-Insight"   // 御姐
    
    const val YOUNG = "Makeup-Young"       // 甜妹
    const val MISTY = "Makeup-Misty"       // 轻雾
    const val MATURE = "Makeup-Mature"     // 成熟
    const val MAIDEN = "Makeup-Maiden"     // 少女
}
