/*
 * Builds the list of level filter tabs and filters conversations by the key of the chosen tab.
 * Each key from HomeLevelData maps to one condition on a conversation's first-pay flag, pay level
 * or intimacy level.
 */
package com.tb.live.utils

import com.tb.live.bean.LevelGroupBean
import com.tb.live.im.LiveConversation

object HomeLevelFilterHelper {

    /**
     * The third LevelGroupBean value is false for All and Intimate. For New, Lv2 and Lv3 it is
     * true when isLevelGood returns false. For the last two tabs it is true when isLevelPerfect
     * returns false.
     */
    fun createLevelGroups(trafficLevel: String?): MutableList<LevelGroupBean> {
        val isPermission1 = !TrafficLevelUiHelper.isLevelGood(trafficLevel)
        val isPermission2 = !TrafficLevelUiHelper.isLevelPerfect(trafficLevel)
        return mutableListOf(
            LevelGroupBean("All", HomeLevelData.levelAll, false),
            LevelGroupBean("Intimate", HomeLevelData.levelIntimate, false),
            LevelGroupBean("New", HomeLevelData.levelNew, isPermission1),
            LevelGroupBean("Lv2", HomeLevelData.levelLv2, isPermission1),
            LevelGroupBean("Lv3", HomeLevelData.levelLv3, isPermission1),
            LevelGroupBean("Lv4-Lv5", HomeLevelData.levelLv4To5, isPermission2),
            LevelGroupBean("Lv6-Lv8", HomeLevelData.levelLv6To8, isPermission2),
        )
    }


    /**
     * Pay level ranges are half-open, so Lv4-Lv5 covers 4 and 5, and Lv6-Lv8 covers 6 through 8. A
     * level of 9 or higher matches only All.
     */
    fun filterConversations(conversations: List<LiveConversation>, levelParam: String): List<LiveConversation> {
        return when(levelParam) {
            HomeLevelData.levelNew -> conversations.filter { it.isFirstPayCall }
            HomeLevelData.levelLv2 -> conversations.filter { it.userPayLevel == 2 }
            HomeLevelData.levelLv3 -> conversations.filter { it.userPayLevel == 3  }
            HomeLevelData.levelLv4To5 -> conversations.filter { it.userPayLevel >= 4 && it.userPayLevel < 6 }
            HomeLevelData.levelLv6To8 -> conversations.filter { it.userPayLevel >= 6 && it.userPayLevel < 9 }
            HomeLevelData.levelIntimate -> conversations.filter { it.intimacyLevel>0 }
            else-> conversations
        }
    }
}
