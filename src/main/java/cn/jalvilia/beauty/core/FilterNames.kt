package cn.jalvilia.beauty.core

/**
 * Each value is "Filter-" plus a name, and the trailing comment holds its Chinese label.
 */
object FilterNames {
    const val URBAN = "Filter-Urban"      // 城市
    const val SNOW = "Filter-Snow"        // 雪景
    const val VANILLA = "Filter-Vanilla"  // 香草
    const val COTTON = "Filter-Cotton"    // 棉花
    const val GLOW = "Filter-Glow"        // 流金
    
    const val MOONLIGHT = "Filter-Moonlight"      // 月光
    const val SERENE = "Filter-Serene"           // 宁静
    const val INK = "Filter-Ink"                 // 水墨
    const val FILM = "Filter-Film"               // 胶片
    const val TIPSY = "Filter-Tipsy"             // 微醺
    const val COMIC = "Filter-Comic"             // 漫画
    const val COLORFUL = "Filter-Colorful"       // 缤纷
    
    const val TRANQUIL = "Filter-Tranquil"     // 安然
    const val DAILY = "Filter-Daily"           // 日常
    const val SUNNY = "Filter-Sunny"           // 晴天
    const val BLUSH = "Filter-Blush"           // 绯红
    const val SODA = "Filter-Soda"             // 汽水
    const val ROUGE = "Filter-Rouge"           // 胭脂
    /**
     * The value is written "WhiteTea" with no separator, unlike the constant name.
     */
    const val WHITE_TEA = "Filter-WhiteTea"   // 白茶
    const val SUMMER = "Filter-Summer"         // 夏天
    
    const val LATTE = "Filter-Latte"          // 拿铁
    const val DREAMY = "Filter-Dreamy"        // 梦幻
    const val GENTLEMAN = "Filter-Gentleman"  // 绅士
    const val COLLECTION = "Filter-Collection" // 收藏
    const val PEACH = "Filter-Peach"          // 蜜桃
    const val GILT = "Filter-Gilt"            // 鎏金
    const val PUFF = "Filter-Puff"            // 泡芙
    const val NOSTALGIA = "Filter-Nostalgia"  // 怀旧
    /**
     * The constant name and the value differ: code uses INSTA_STYLE, but the stored string is
     * "Filter-Ins".
     */
    const val INSTA_STYLE = "Filter-Ins"      // 网红（网美）
    const val LAVENDER = "Filter-Lavender"    // 薰衣草
    const val TEXTURE = "Filter-Texture"      // 肌理
    const val SALTY = "Filter-Salty"          // 盐系
    const val STREET = "Filter-Street"        // 街拍
    const val BRIGHT = "Filter-Bright"        // 鲜亮
    const val CREAM = "Filter-Cream"          // 奶油
    const val MISTY = "Filter-Misty"          // 薄雾
    const val CARAMEL = "Filter-Caramel"      // 焦糖
}
