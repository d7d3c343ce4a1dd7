/*
 * UI command pairing a name's status with the remaining modification count.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.ModifyCountLeft
import com.tb.live.bean.NameStatus

data class CheckStatus(val nameStatus: NameStatus, val left: ModifyCountLeft) : UiCommand()
