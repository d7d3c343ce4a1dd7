/*
 * View model of the registration screen: holds the progress state and the step events, and runs
 * the agency check and the avatar, verify-video and photo uploads whose steps live in the
 * CheckAgency2Info*, UploadAvatar*, UploadVerifyVideo* and UploadPhotos* files.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.ext.safeLaunchInViewModelWithError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class RegisterVM : ViewModel() {
    internal val mutableUiState = MutableStateFlow(ProgressUiState(false))
    val uiState = mutableUiState.asStateFlow()

    internal val eventChannel = MutableSharedFlow<ViewModelAction>()
    val uiEvent = eventChannel.asSharedFlow()

    fun checkAgency2Info(
        agency: String,
        nickName: String,
        age: Int?,
        selectedLans: List<String>,
        selectedTags: List<String>,
        phoneNumberCode: String,
        phoneNumber: String
    ) {
        safeLaunchInViewModelWithError({
            checkAgency2InfoBody(agency, nickName, age, selectedLans, selectedTags, phoneNumberCode, phoneNumber)
        }, { checkAgency2InfoError(it) })
    }

    fun uploadAvatar(media: LocalMedia) {
        safeLaunchInViewModelWithError({ uploadAvatarBlock(media) }, { uploadAvatarError(it) })
    }

    fun uploadVerifyVideo(video: LocalMedia) {
        safeLaunchInViewModelWithError({ uploadVerifyVideoBlock(video) }, { uploadVerifyVideoError(it) })
    }

    fun uploadPhotos(mediaList: List<LocalMedia>) {
        safeLaunchInViewModelWithError({ uploadPhotosBlock(mediaList) }, { uploadPhotosError(it) })
    }
}
