/*
 * Function object that inflates a DialogTestNetworkBinding from a given LayoutInflater.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogTestNetworkBinding

object TestNetworkDialogInflater : (LayoutInflater) -> DialogTestNetworkBinding by ({ DialogTestNetworkBinding.inflate(it) })
