/*
 * Holds string keys for sticker effects, each one "Sticker-" followed by a short word, with
 * Chinese display names in the trailing comments.
 */
package cn.jalvilia.beauty.core

object StickerNames {
    /**
     * A key need not repeat its constant's name: CYBER_GLASS is "Sticker-Glass".
     */
    const val CYBER_GLASS = "Sticker-Glass"      // 赛博眼镜
    const val NEON_TIARA = "Sticker-Tiara"        // 霓虹皇冠
    const val LOVE_GLASS = "Sticker-Love"         // 爱心墨镜
    const val BRUSH = "Sticker-Brush"             // 绘笔
    
    const val HAIRHOOP = "Sticker-Hairhoop"       // 发箍
    const val CHRISTMAS = "Sticker-Christmas"     // 圣诞帽
    
    const val PIGGY = "Sticker-Piggy"             // 香猪猪
    const val SQUID = "Sticker-Squid"             // 鱿鱼
    const val LONG_CAT = "Sticker-Longcat"       // 长条猫
    const val CARTOON_CAT = "Sticker-Cartooncat" // 卡通猫
    const val BUTTERFLY = "Sticker-Butterfly"    // 蝴蝶
    const val RELAX_TIME = "Sticker-Relax"       // 放松时刻
}
