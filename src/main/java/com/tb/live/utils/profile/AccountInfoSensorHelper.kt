/*
 * Reads the current account's new-user flag as 1 or 0 and its level, using 0 when absent.
 */
package com.tb.live.utils.profile

import strings.StringUtils
import com.tb.live.AccountContext

fun isNewUser(): Int = if (AccountContext.instance?.account?.isNew == true) 1 else 0

fun getLevelOfSensor(): String = StringUtils.concat(AccountContext.instance?.account?.newLevel ?: 0, "Lv")
