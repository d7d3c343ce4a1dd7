/*
 * Checks the agency code with the server and, only when the response data is "OK", saves the
 * profile and emits UploadAvatarEvent; progress shows during the check and is hidden on either
 * outcome.
 */
package com.tb.live.viewmodel

import com.tb.live.R
import com.tb.live.bean.BasicInfoBody
import com.tb.live.ext.showResToast
import com.tb.live.repo.AccountRepository
import com.tb.live.utils.ActivityManager
import kotlinx.coroutines.flow.update

internal suspend fun RegisterVM.checkAgency2InfoBody(agency: String, nickName: String, age: Int?, selectedLans: List<String>, selectedTags: List<String>, phoneNumberCode: String, phoneNumber: String) {
    mutableUiState.update { ProgressUiState(true) }
    val result = com.tb.live.repo.mediaReviewApi.checkGuildCode(agency)
    // Any other data, null included, counts as a wrong code: a toast only, with no account update
    // or event.
    if (result.data != "OK") {
        ActivityManager.currentActivity?.showResToast(R.string.register_wrong_agency_code)
    } else {
        AccountRepository.updateAccount(
            BasicInfoBody(
                nickname = nickName,
                age = age,
                language = selectedLans,
                tags = selectedTags,
                area = phoneNumberCode,
                phone = phoneNumber,
                guild_code = agency
            )
        )
        eventChannel.emit(UploadAvatarEvent)
    }
    mutableUiState.update { ProgressUiState(false) }
}
