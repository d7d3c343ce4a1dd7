/*
 * Function object that inflates the DialogChooseYourCountryBinding layout from a given
 * LayoutInflater, usable wherever an inflate function is expected.
 */
package com.tb.live.dialog

import android.view.LayoutInflater
import com.tb.live.databinding.DialogChooseYourCountryBinding

internal object ChooseCountryDialog1 : (LayoutInflater) -> DialogChooseYourCountryBinding {
    override fun invoke(li: LayoutInflater) = DialogChooseYourCountryBinding.inflate(li)
}
