/*
 * Collects two flows for UpdatePhoneNumberActivity. Code 0 stores the country list and preselects
 * a country; any other code reacts to update progress. Preselection prefers the phone code passed
 * in the intent and falls back to the device locale. In both cases the code and flag labels change
 * only when a match is found, so a failed lookup leaves the previous selection in place.
 */
package com.tb.live.ui.activity

import com.tb.live.bean.CountryBean
import com.tb.live.ext.getDefaultLocale
import com.tb.live.viewmodel.ProgressUiState
import kotlinx.coroutines.flow.FlowCollector

class CountryFlowCollector(
    val activity: UpdatePhoneNumberActivity,
    val code: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        activity.run {
            when (code) {
                0 -> {
                    (value as List<CountryBean>).run {
                        countries = this
                        // A missing code extra becomes an empty string, which sends control to the
                        // locale branch below.
                        val phoneCode = intent.getStringExtra("code") ?: ""
                        when {
                            phoneCode.isNotEmpty() -> {
                                val country = countries?.find { it.code == phoneCode }

                                if (country != null) {
                                    selectedCountry = country
                                    binding.code.text = selectedCountry.code
                                    binding.flag.text = selectedCountry.emoji
                                }
                            }

                            else -> {
                                val locale = getDefaultLocale()
                                // A null or empty locale skips matching entirely, leaving
                                // selectedCountry untouched.
                                if (!locale.isNullOrEmpty()) {
                                    val country = countries?.find { it.locale.equals(locale) }

                                    if (country != null) {
                                        selectedCountry = country
                                        binding.code.text = selectedCountry.code
                                        binding.flag.text = selectedCountry.emoji
                                    }
                                }
                            }
                        }
                    }
                }

                else -> {
                    (value as ProgressUiState).run {
                        // While loading, the overlay is shown. A successful update hides it and
                        // closes the screen. A state that is neither loading nor successful leaves
                        // the overlay as it was and keeps the screen open.
                        if (isLoading) setLoadingVisible(true)
                        else if (isUpdateOK) {
                            setLoadingVisible(false)
                            finish()
                        }
                    }

                }
            }
        }
    }
}
