/*
 * Function object that inflates a DialogShowBigImageBinding from a given LayoutInflater.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogShowBigImageBinding

object ShowBigImageDialogInflater : (LayoutInflater) -> DialogShowBigImageBinding by ({ DialogShowBigImageBinding.inflate(it) })
