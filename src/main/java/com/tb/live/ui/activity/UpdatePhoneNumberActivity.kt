/*
 * Lets the user edit a phone number with a country dial code and submit it through the view model.
 * initData fills in the code and number from the launching Intent, and uses "1" when no code is
 * given. It also keeps the shared country list in a field that the country picker depends on, and
 * starts a delayed refresh of that list. The confirm button is dimmed and ignores taps while the
 * trimmed number is under six characters. The view model's readOnlyState flow switches the number
 * field and the country row between enabled and disabled.
 */
package com.tb.live.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.tb.live.R
import com.tb.live.bean.CountryBean
import com.tb.live.databinding.ActivityUpdatePhoneNumberBinding
import com.tb.live.dialog.ChooseCountryDialog
import com.tb.live.ext.collectInLifecycle
import com.tb.live.ext.launchWithScope
import com.tb.live.ext.setSafeClick
import com.tb.live.repo.LocalCountryRepository
import com.tb.live.viewmodel.UpdatePhoneNumberViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class UpdatePhoneNumberActivity : MVVMActivity<ActivityUpdatePhoneNumberBinding, UpdatePhoneNumberViewModel>() {

    /**
     * Stays null until countryFlow first emits; until then tapping the country row does nothing.
     */
    internal var countries: List<CountryBean>? = null
    internal var selectedCountry = CountryBean()
    private var phoneNumber: String = ""

    override fun isImmersive(): Boolean = true

    override fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.backBtn) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top and side padding take the system-bar insets, so the back button clears
            // the status bar while its bottom padding stays as it was.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, view.paddingBottom)
            insets
        }
    }

    override fun initClick() {
        binding.backBtn.setSafeClick {
            finish()
        }
        
        binding.viewChooseCountry.setSafeClick {
            countries?.let { countryList ->
                ChooseCountryDialog(
                    countries = countryList,
                    selectedCountry = CountryBean(locale = selectedCountry.locale),
                    selectListener = { country ->
                        selectedCountry = country
                        binding.flag.text = country.emoji
                        binding.code.text = "+${country.code}"
                    },
                    activity = this
                ).show()
            }
        }
        
        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 号码长度不足时半透明显示确认按钮
                val length = s?.toString()?.trim()?.length ?: 0
                // For example, "12345" gives 0.4 and "123456" gives 1; surrounding spaces are
                // trimmed first.
                binding.tvSure.alpha = if (length < 6) 0.4f else 1f
            }
        })
        
        binding.tvSure.setSafeClick {
            val text = binding.etNumber.text.toString().trim()
            // Uses the same six-character threshold as the dimming rule, so a short number is
            // dropped without any message.
            if (text.length < 6) {
                return@setSafeClick Unit
            }
            viewModel.update(code = selectedCountry.code, number = text)
        }
    }

    override fun initData() {
        // 从Intent获取传递过来的数据
        val code = intent.getStringExtra("code")
        // A missing or empty code becomes "1" and is shown as "+1".
        selectedCountry.code = if (code.isNullOrEmpty()) "1" else code
        binding.code.text = "+${selectedCountry.code}"
        phoneNumber = intent.getStringExtra("number") ?: ""
        binding.etNumber.setText(phoneNumber)
        // Applies the six-character dimming rule only when the Intent supplied both a code and a
        // number.
        if (!code.isNullOrEmpty() && phoneNumber.isNotEmpty()) {
            val alpha = if (phoneNumber.length < 6) 0.4f else 1f
            binding.tvSure.alpha = alpha
        }
        
        collectInLifecycle {
            LocalCountryRepository.countryFlow.collect { countryList ->
                countries = countryList
            }
        }
        
        lifecycleScope.launchWithScope {
            // The refresh runs 50 ms later, and its result reaches the countries field through the
            // countryFlow collector above.
            delay(50)
            LocalCountryRepository.refreshCountryInfo()
        }
        collectInLifecycle {
            viewModel.readOnlyState.onEach(CountryFlowCollector(this@UpdatePhoneNumberActivity, 1)::emit).map { !it.isLoading }.collect {
                // A true value enables both the number field and the country row with the
                // shape_8_ffff000a background; false disables both and switches to shape_8_fafa00.
                if (it) {
                    ContextCompat.getDrawable(this@UpdatePhoneNumberActivity, R.drawable.shape_8_ffff000a)
                        ?.let { it1 -> binding.ctlAmount.background = it1 }
                    binding.etNumber.isEnabled = true
                    binding.viewChooseCountry.isEnabled = true
                } else {
                    ContextCompat.getDrawable(this@UpdatePhoneNumberActivity, R.drawable.shape_8_fafa00)
                        ?.let { it1 -> binding.ctlAmount.background = it1 }
                    binding.etNumber.isEnabled = false
                    binding.viewChooseCountry.isEnabled = false
                }
            }
        }
    }
}
