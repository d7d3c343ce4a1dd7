/*
 * Handles the buttons of the profile-editing screen by type: types 0 and 1 close the activity, and
 * any other type validates the form and submits it. Validation runs in a fixed order (nickname,
 * introduce, age, country, languages, tags) and stops at the first failure with a toast, so the
 * user sees one message at a time. Nickname and introduce are scanned against the sensitive-word
 * rules held by SensitiveWordRepo, and a hit is reported through the view model instead of saving.
 * Only when every check passes is a BasicInfoBody sent to updateAccount.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.bean.BasicInfoBody
import com.tb.live.databinding.ActivityModifyInfoBinding
import com.tb.live.entity.SensitiveBody
import com.tb.live.ext.SensitiveType
import com.tb.live.ext.showToast
import com.tb.live.repo.SensitiveWordRepo
import com.tb.live.viewmodel.ModifyInfoViewModel

class ModifyInfoClickListener(private val activity: ModifyInfoActivity, private val type: Int) : View.OnClickListener{

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                activity.finish()
                return
            }
            1 -> {
                activity.finish()
                return
            }
            else -> {
                val nickName = (activity.binding as ActivityModifyInfoBinding).infoName.text?.toString()
                if (nickName.isNullOrEmpty()) {
                    showToast(activity, "Please input your Nickname")
                    return
                }
                // Bounds are inclusive: 3 and 15 characters pass, while 2 or 16 are rejected.
                if (nickName.length !in 3..15) {
                    showToast(activity, "Nickname length is 3 to 15")
                    return
                }
                // 判断昵称中是否包含敏感词
                val nickNameType = SensitiveType.NickName
                val nickNameHits = ArrayList<String>()
                var replacedNickName: String = nickName
                // Only rules whose model field contains the nickname type's second value apply,
                // compared case-insensitively; each applicable rule is a regex matched
                // case-insensitively against the original nickname, not against text already
                // replaced by earlier rules.
                SensitiveWordRepo.sensitiveWords.filter { it.model.contains(nickNameType.pair.second, ignoreCase = true) }
                    .forEach { config ->
                        val matches = Regex(config.wordRegular, RegexOption.IGNORE_CASE).findAll(nickName)
                        if (matches.count() > 0) {
                            nickNameHits.add(config.id.toString())
                            config.warningWord
                        }
                        // replace swaps every occurrence of the matched text in the working copy,
                        // not just the matched position.
                        matches.forEachIndexed { _, match ->
                            replacedNickName = replacedNickName.replace(match.value, config.replaceWord)
                        }
                    }
                // Hit rule ids are joined with semicolons, for example rules 4 and 9 give "4;9";
                // an empty string means no rule matched.
                val nickNameHitText = nickNameHits.joinToString(";")
                if (nickNameHitText.isNotEmpty()) {
                    // On a hit the form is not saved; the original text, the replaced text, the
                    // type's first value and the hit ids are reported instead.
                    showToast(activity, "Your profile contains prohibited words.")
                    (activity.viewModel as ModifyInfoViewModel).reportSenWords(
                        SensitiveBody(nickName, replacedNickName, nickNameType.pair.first, nickNameHitText)
                    )
                    return
                }

                var introduce = ""
                // 隐藏自我简介时上传空的自我简介
                if (!activity.inReview) {
                    introduce = (activity.binding as ActivityModifyInfoBinding).infoIntroduce.text?.toString() ?: ""
                    if (introduce.isEmpty()) {
                        showToast(activity, "Please input your introduce")
                        return
                    }
                    // 判断自我简介是否包含敏感词
                    val profileType = SensitiveType.Profile
                    val profileHits = ArrayList<String>()
                    var replacedIntroduce = introduce
                    // Same rule filtering and replacement as the nickname, keyed on the profile
                    // type.
                    SensitiveWordRepo.sensitiveWords.filter { it.model.contains(profileType.pair.second, ignoreCase = true) }
                        .forEach { config ->
                            val matches = Regex(config.wordRegular, RegexOption.IGNORE_CASE).findAll(introduce)
                            if (matches.count() > 0) {
                                profileHits.add(config.id.toString())
                                config.warningWord
                            }
                            matches.forEachIndexed { _, match ->
                                replacedIntroduce = replacedIntroduce.replace(match.value, config.replaceWord)
                            }
                        }
                    val profileHitText = profileHits.joinToString(";")
                    if (profileHitText.isNotEmpty()) {
                        showToast(activity, "Your profile contains prohibited words.")
                        (activity.viewModel as ModifyInfoViewModel).reportSenWords(
                            SensitiveBody(introduce, replacedIntroduce, profileType.pair.first, profileHitText)
                        )
                        return
                    }
                }

                val ageText = (activity.binding as ActivityModifyInfoBinding).infoAge.text?.toString()
                if (ageText.isNullOrEmpty()) {
                    showToast(activity, "Please input your age")
                    return
                }
                val age = ageText.toInt()
                // The accepted range is inclusive at both ends, so 18 and 99 pass.
                if (age !in 18..99) {
                    showToast(activity, "Age is 18 to 99")
                    return
                }
                val country = (activity.binding as ActivityModifyInfoBinding).infoCountry.text?.toString()
                if (country.isNullOrEmpty()) {
                    showToast(activity, "Please choose your country")
                    return
                }
                // Languages and tags come from the selections filled by ModifyInfoToggleListener,
                // not from the binding.
                if (activity.selectedLanguages.isEmpty()) {
                    showToast(activity, "Please choose your language")
                    return
                }
                if (activity.selectedTags.isEmpty()) {
                    showToast(activity, "Please choose your tags")
                    return
                }
                // The nickname is sent as typed, not in replaced form, since reaching this point
                // means no rule matched it.
                val body = BasicInfoBody(nickName, age, country, activity.selectedLanguages.toList(), activity.selectedTags.toList(), introduce)
                (activity.viewModel as ModifyInfoViewModel).updateAccount(body)
                return
            }
        }
    }
}
