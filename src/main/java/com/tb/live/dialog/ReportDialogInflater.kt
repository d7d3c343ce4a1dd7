/*
 * Inflates a DialogReportBinding from a given LayoutInflater.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogReportBinding

object ReportDialogInflater : (LayoutInflater) -> DialogReportBinding by ({ DialogReportBinding.inflate(it) })
