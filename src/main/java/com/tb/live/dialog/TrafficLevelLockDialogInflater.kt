/*
 * Function object that inflates a DialogTrafficLevelLockBinding from a LayoutInflater passed in.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogTrafficLevelLockBinding

object TrafficLevelLockDialogInflater : (LayoutInflater) -> DialogTrafficLevelLockBinding by ({ DialogTrafficLevelLockBinding.inflate(it) })
