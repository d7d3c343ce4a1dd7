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
            it.clickEnabled()
            val newPassword = binding.etPassword.text.toString()
            viewModel.resetPassword(newPassword, "")
        }
        collectOnStart {
            viewModel.repo.flow.collect {
                setLoadingProgress(it)
            }
        }
        collectOnStart {
            viewModel.uiEvent.collect {
                // Only ForResult events act here: their result code and data are handed back to
                // the caller before finishing, and every other event is ignored.
                when (it) {
                    is LoginUiEvents.ForResult -> {
                        setResult(it.resultCode, it.data)
                        finish()
                    }

                    else -> {
                        // no-op
                    }
                }
            }
        }
    }
}
