/*
 * Type 0 expects a ModifyInfoActivity and passes the name to its view model, while any other type
 * expects a RegisterActivity and goes through VerifyNameManger with a NameVerifyCallback. Passing
 * an activity that doesn't match its type makes the cast throw ClassCastException.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.utils.VerifyNameManger
import com.tb.live.viewmodel.ModifyInfoViewModel

// Verifies the entered name once the name field loses focus.
class FocusChangeHandler(
    val activity: MVVMActivity<*, *>,
    val focusType: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (focusType) {
            0 -> {
                val activity = activity as ModifyInfoActivity
                // Gaining focus does nothing; only losing focus runs the check.
                if (!hasFocus) {
                    val text = activity.binding.infoName.text.toString()
                    // An empty field sends no request, but text made only of whitespace still
                    // does.
                    if (text.isNotEmpty()) {
                        (activity.viewModel as ModifyInfoViewModel).verifyName(text)
                    }
                }
            }

            else -> {
                val activity = activity as RegisterActivity
                if (!hasFocus) {
                    var ret = activity.binding.registerNameInput.text.toString()
                    if (ret.isNotEmpty()) {
                        VerifyNameManger.verifyName(
                            0,
                            ret,
                            NameVerifyCallback(activity, 17)
                        )
                    }
                }
            }
        }
    }
}
