/*
 * Type token so Gson builds a CmdUserBalanceIn1Min from JSON.
 */
package com.tb.live.im

import com.tb.live.entity.CmdUserBalanceIn1Min
import com.google.gson.reflect.TypeToken as a_2

class BalanceIn1MinType : a_2<CmdUserBalanceIn1Min>()
