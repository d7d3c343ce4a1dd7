/*
 * Groups previous, current and goal anchor level entries, each an AnchorLevelV2Bean.
 */
package com.tb.live.bean

data class AnchorLevelV2(
    val pre: AnchorLevelV2Bean,
    val current: AnchorLevelV2Bean,
    val goal: AnchorLevelV2Bean
)
