/*
 * Type token so Gson builds a CmdUpgradeLevel from JSON.
 */
package com.tb.live.im

import com.tb.live.entity.CmdUpgradeLevel
import com.google.gson.reflect.TypeToken as a_2

class UpgradeLevelType : a_2<CmdUpgradeLevel>()
