package com.tb.live.im

import com.tb.live.entity.CmdUpgradeLevel
import m1.a_2

/**
 * Instantiated only for its type, which UpgradeLevelTask passes to gson.c.
 */
class UpgradeLevelType : a_2<CmdUpgradeLevel>()
