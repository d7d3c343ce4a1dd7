/*
 * Function object that inflates a DialogSampleRuleBinding from a given LayoutInflater.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogSampleRuleBinding

object SampleRuleDialogInflater : (LayoutInflater) -> DialogSampleRuleBinding by ({ DialogSampleRuleBinding.inflate(it) })
