/*
 * Checks a typed name once its field loses focus, on one of two screens chosen by index. Index 0
 * casts to ModifyInfoActivity and hands the name to its view model. Any other index casts to
 * RegisterActivity and uses VerifyNameManger with a callback. Passing an activity of the wrong
 * type throws ClassCastException.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.utils.VerifyNameManger

class NameFocusListener(private val activity: MVVMActivity<*, *>, private val index: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (index) {
            0 -> {
                val modifyActivity = activity as ModifyInfoActivity
                val year = ModifyInfoActivity.DEFAULT_INDEX
                // Gaining focus does nothing, and an empty name is skipped, so no check runs on
                // blank input.
                if (!hasFocus) {
                    val name = modifyActivity.binding.infoName.text.toString()
                    if (name.isNotEmpty()) {
                        modifyActivity.viewModel.verifyName(name)
                    }
                }
            }

            else -> {
                val registerActivity = activity as RegisterActivity
                val year = RegisterActivity.DEFAULT_INDEX
                if (!hasFocus) {
                    val name = registerActivity.binding.registerNameInput.text.toString()
                    if (name.isNotEmpty()) {
                        // The result returns through a NameVerifyCallback with index 17 that is
                        // bound to the register activity.
                        VerifyNameManger.verifyName(
                            0,
                            name,
                            NameVerifyCallback(registerActivity, 17)
                        )
                    }
                }
            }
        }
    }
}
