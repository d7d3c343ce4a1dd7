/*
 * Backs a basic-profile editing screen: it loads name and intro status, submits profile edits,
 * uploads a new avatar and checks whether a nickname is already taken. One-off results reach the
 * UI through a shared event flow with no replay. The loading and duplicate-name flags live in a
 * form state flow, and the current account lives in a nickname state flow. Each request runs in a
 * view-model coroutine, and the update and avatar paths set the loading flag first and clear it
 * again on success and on failure. On creation it mirrors the global account flow and verifies the
 * current nickname at once.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.AccountContext
import com.tb.live.repo.liveService
import com.tb.live.bean.BasicInfoBody
import com.tb.live.entity.LevelImageRes
import com.tb.live.entity.SensitiveBody
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.ext.showToast
import com.tb.live.repo.AccountRepository
import com.tb.live.repo.MediaUploadUtil
import appcontext.AppContextHolder
import app.error.ErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ModifyBasicViewModel : ViewModel() {

    /**
     * With no replay, an event emitted while nobody collects is lost; the extra buffer of 7 lets
     * emit return without suspending while a collector lags.
     */
    private val eventFlow = MutableSharedFlow<UiCommand>(
        replay = 0,
        extraBufferCapacity = 7
    )
    val uiEvent = eventFlow.asSharedFlow()


    /**
     * Both the loading and the duplicate-name flags start false.
     */
    private val _formStateFlow = MutableStateFlow(UiStateWithNameDuplicate(false, false))
    val formStateFlow = _formStateFlow.asStateFlow()

    /**
     * 检查账户名称的状态信息
     */
    fun checkNameStatus() {
        safeLaunchInViewModel {
            // The two requests run one after the other, so the event carries both results only
            // after both return; a throw in either skips the emit.
            val nameStatus = liveService().getNameStatus().data
            val introStatus = liveService().getNickIntroCountLeft().data
            eventFlow.emit(CheckStatus(nameStatus, introStatus))
        }
    }

    /**
     * 上报敏感词
     */
    fun reportSenWords(body: SensitiveBody) {
        safeLaunchInViewModel {
            liveService().uploadSensitiveWords(body)
        }
    }

    /**
     * 向服务器提交账户信息
     *
     * @param body 包含待更新账户信息的请求体对象
     */
    fun updateAccount(body: BasicInfoBody) {
        safeLaunchInViewModelWithError({
            _formStateFlow.update { it.copy(isLoading = true) }
            AccountRepository.updateAccount(body)
            // Only fields that are non-null in the request are copied into the cached account, and
            // only after the repository call returns, so a failed update leaves the local account
            // as it was.
            body.tags?.let { AccountContext.instance?.account?.tags = it }
            body.language?.let { AccountContext.instance?.account?.language = it }
            _formStateFlow.update { it.copy(isLoading = false) }
            eventFlow.emit(AccountUpdatedEvent)
        }, {
            // The error path clears the loading flag so the form is not left spinning, then
            // reports the error.
            _formStateFlow.update { it.copy(isLoading = false) }
            ErrorReporter.report(it)
        })
    }

    /**
     * 上传图片到服务器并处理相关逻辑。
     *
     * 此函数主要目的是将图片上传至服务器，然后根据返回的结果更新用户资料和状态。
     *
     * @param localMedia 一个本地媒体项，包含上传所需的信息，如文件路径等。
     */
    fun updateAvatar(localMedia: LocalMedia) {
        safeLaunchInViewModelWithError({
            _formStateFlow.update {
                it.copy(isLoading = true)
            }
            val medias = listOf(localMedia)
            val isCut = localMedia.isCut
            // An empty result list from the upload is treated as a failed upload.
            MediaUploadUtil.uploadMedia(medias, isCut) { list ->
                if (list.isEmpty()) {
                    _formStateFlow.update {
                        it.copy(isLoading = false)
                    }
                    // The toast is shown on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        AppContextHolder.get().showToast("An error occurred when uploading media resources to s3")
                    }
                } else {
                    // Only the first uploaded item is used, since the list was built from the
                    // single avatar.
                    val res = list.first()
                    val param = res.run { LevelImageRes(resource_key, "NORMAL", 2) }
                    val result = AccountRepository.uploadProfileImage(param)
                    result.data
                    // The loading flag is cleared only after the account has been fetched again.
                    AccountRepository.fetchAccountAndUpdate()
                    _formStateFlow.update {
                        it.copy(isLoading = false)
                    }

                }
            }
        }, {
            _formStateFlow.update {
                it.copy(isLoading = false)
            }
            ErrorReporter.report(it)
        })
    }

    /**
     * Seeded from the current account so collectors have a value before accountFlow emits.
     */
    private val _nicknameState = MutableStateFlow(AccountState(account = AccountContext.get().account))
    val nicknameFlow = _nicknameState.asStateFlow()

    init {
        safeLaunchInViewModel {
            // collect does not return while the flow stays active, so the nickname check gets its
            // own coroutine below.
            AccountContext.get().accountFlow.collect {
                _nicknameState.emit(AccountState(account = it))
            }
        }
        safeLaunchInViewModel {
            verifyName(AccountContext.get().account.nickname)
        }
    }

    /**
     * 验证用户输入的名称是否重复。
     *
     * @param name 用户输入的名称，用于检查其可用性。
     */
    fun verifyName(name: String) {
        safeLaunchInViewModel {
            val nameCount = AccountRepository.fetchNameCount(name)
            // The user's own nickname is already counted once, so it is a duplicate only when the
            // count is above 1. For example, keeping one's own name with a count of 1 gives false,
            // while a new name with a count of 1 gives true.
            if (name == AccountContext.get().account.nickname) {
                _formStateFlow.update {
                    it.copy(nameDuplicate = nameCount > 1)
                }
            } else {
                _formStateFlow.update {
                    it.copy(nameDuplicate = nameCount > 0)
                }
            }
        }
    }

}
