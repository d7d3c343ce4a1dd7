/*
 * Type token so Gson builds a CmdUserBalanceADD from JSON.
 */
package com.tb.live.im

import com.tb.live.entity.CmdUserBalanceADD
import com.google.gson.reflect.TypeToken as a_2

class BalanceAddType : a_2<CmdUserBalanceADD>()
