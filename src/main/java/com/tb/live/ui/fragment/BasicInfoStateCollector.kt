/*
 * Applies each value from a flow to ModifyBasicFragment, with the branch number fixed at
 * construction choosing how. Branch 0 reads an AccountState and fills the binding's views, the
 * selected language and tag lists and their adapters. Branch 1 reads a UiStateWithNameDuplicate to
 * set the progress indicator and the duplicate-name tip. Any other branch hands the value to
 * handleUiEvent as a UiCommand, and a value of another type throws ClassCastException.
 */
package com.tb.live.ui.fragment

import androidx.core.view.isVisible
import com.tb.live.repo.LazyListHolder
import com.tb.live.viewmodel.AccountState
import com.tb.live.viewmodel.UiCommand
import com.tb.live.viewmodel.UiStateWithNameDuplicate
import kotlinx.coroutines.flow.FlowCollector

class BasicInfoStateCollector(private val fragment: ModifyBasicFragment, private val branch: Int) : FlowCollector<Any?> {
    override suspend fun emit(p: Any?) {
        when(branch){
            0 -> {
                val account = (p as AccountState).account
                fragment.binding.apply {
                    infoAvatar.setAvatarImg(account.reviewAvatar)
                    infoAvatar.setAvatarStatus(account.avatarReview)

                    infoAge.setText(account.age.toString())
                    infoCountry.setText(account.userCountry)

                    if (!account.language.isNullOrEmpty()) {
                        // The account's languages are appended to whatever selectedLanguages
                        // already holds, because the list is not cleared first.
                        fragment.selectedLanguages.addAll(account.language!!)
                        // Replace language names with their codes where a match is known
                        fragment.selectedLanguages.apply {
                            // Each entry whose text equals a lazyList entry's name is swapped for
                            // that entry's code, and an entry with no matching name is kept
                            // unchanged.
                            this.map { code ->
                                LazyListHolder.lazyList.find { code == it.name }?.code ?: code
                            }.also { languages ->
                                clear()
                                // map has already built a separate list, so clearing
                                // selectedLanguages first does not lose the values being copied
                                // back.
                                addAll(languages)
                            }
                        }
                        // Every language entry is set to checked or unchecked, which is why the
                        // whole adapter is refreshed below rather than single items.
                        LazyListHolder.lazyList.forEachIndexed { _, bean ->
                            bean.isChecked = bean.code in fragment.selectedLanguages
                        }
                        fragment.languageAdapter.notifyDataSetChanged()
                    }


                    if (!account.tags.isNullOrEmpty()) {
                        fragment.selectedTags.addAll(account.tags!!)
                        // Only presets whose name is in selectedTags are changed and refreshed one
                        // by one, and the others keep their current checked state.
                        fragment.presetTags.forEachIndexed { index, bean ->
                            if (bean.name in fragment.selectedTags) {
                                bean.isChecked = true
                                fragment.tagAdapter.notifyItemChanged(index)
                            }
                        }
                    }

                    // A null agency shows empty text.
                    tvAgency.setText(account.agency?.code ?: "")
                }
            }
            1 -> {
                // After the cast on the first statement, p is smart-cast, so nameDuplicate can be
                // read without casting again.
                val isLoading = (p as UiStateWithNameDuplicate).isLoading; val nameDuplicate = p.nameDuplicate
                fragment.setProgressShowing(isLoading)
                fragment.binding.registerNameTips.isVisible = nameDuplicate

            }
            else -> {
                fragment.handleUiEvent(p as UiCommand)
            }
        }
    }
}
