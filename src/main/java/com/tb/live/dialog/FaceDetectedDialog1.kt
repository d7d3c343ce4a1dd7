/*
 * Function object that inflates DialogFaceDetectedBinding from the supplied LayoutInflater,
 * matching the (LayoutInflater) -> binding shape.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogFaceDetectedBinding

internal object FaceDetectedDialog1 : (LayoutInflater) -> DialogFaceDetectedBinding {
    override fun invoke(li: LayoutInflater) = DialogFaceDetectedBinding.inflate(li)
}
