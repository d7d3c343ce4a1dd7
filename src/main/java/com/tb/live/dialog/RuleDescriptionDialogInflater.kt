/*
 * Function object that inflates a DialogRuleDescriptionBinding from a LayoutInflater passed in.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogRuleDescriptionBinding

object RuleDescriptionDialogInflater : (LayoutInflater) -> DialogRuleDescriptionBinding by ({ DialogRuleDescriptionBinding.inflate(it) })
