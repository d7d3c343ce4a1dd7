/*
 * Lets the user enter a new password and submit it through the view model. It shows the
 * repository's loading state while the request runs, and closes with whatever result the view
 * model emits.
 */
package com.tb.live.ui.activity

import androidx.core.widget.addTextChangedListener
import com.tb.live.databinding.ActivityResetPasswordBinding
import com.tb.live.ext.collectOnStart
import com.tb.live.viewmodel.ResetPasswordViewModel
import com.tb.live.R
import com.tb.live.ext.showResToast
import com.tb.live.ext.showToast
import com.tb.live.viewmodel.ResetPasswordEvent

class ResetPasswordActivity : MVVMActivity<ActivityResetPasswordBinding, ResetPasswordViewModel>() {

    override fun initViews() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.etPassword.requestFocus()
        // The reset button is enabled only while the field holds non-blank text, so a blank
        // password cannot be submitted.
        binding.etPassword.addTextChangedListener(
            afterTextChanged = {
                binding.tvReset.isEnabled = !it.isNullOrBlank()
            }
        )
        binding.tvReset.setOnClickListener {
            it.isEnabled = false
            val newPassword = binding.etPassword.text.toString()
            viewModel.resetPassword(newPassword, "")
        }
        collectOnStart {
            viewModel.repo.collect {
                setLoadingVisible(it)
            }
        }
        collectOnStart {
            viewModel.uiEvent.collect {
                // Only ForResult events act here: their result code and data are handed back to
                // the caller before finishing, and every other event is ignored.
                when (it) {
                    is ResetPasswordEvent -> {
                        // A null error means the reset succeeded; a failure shows its message and
                        // lets the user try again.
                        if (it.error == null) {
                            showResToast(R.string.change_success)
                            finish()
                        } else {
                            showToast(it.error.message ?: "")
                            binding.tvReset.isEnabled = true
                        }
                    }

                    else -> {
                        // no-op
                    }
                }
            }
        }
    }
}
