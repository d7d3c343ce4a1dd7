/*
 * Backs a profile screen by holding the current account state, a loading flag and a stream of
 * one-off UI events. The init block keeps the state in step with the shared account flow and then
 * starts loadData, which runs several independent requests whose results arrive either in the
 * state or as events. Avatar upload, agency binding and agency lookup switch the loading flag on
 * before their network call and off on every exit path. Voice upload also keeps a per-day upload
 * counter in MMKV.
 */
package com.tb.live.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.AccountContext
import com.tb.live.bean.AgencyInfo
import com.tb.live.bean.BindAgencyBean
import com.tb.live.bean.RecordVoiceCache
import com.tb.live.db.model.Account
import com.tb.live.entity.LevelImageRes
import com.tb.live.utils.GsonHelper
import com.tb.live.ext.TimeFormatter
import com.tb.live.ext.copyUriToCacheFile
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.ext.showToast
import com.tb.live.ext.toJson2
import com.tb.live.repo.AccountRepository
import com.tb.live.repo.MediaUploadUtil
import com.tb.live.repo.UserRepo
import appcontext.AppContextHolder
import com.tb.live.utils.TrafficLevelLockState
import com.tb.live.utils.TrafficLevelUiHelper
import com.tb.live.utils.getLogger
import app.api2.LiveService
import app.error.ErrorReporter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProfileFragmentViewModel : ViewModel() {

    private val logger = getLogger()

    /**
     * With no replay, events emitted while nothing collects are dropped, and an early loadData
     * result can be missed by a late subscriber; the extra buffer of 7 lets emit return before
     * slow collectors catch up.
     */
    private val eventFlow = MutableSharedFlow<WorkDataEvent>(0, 7)
    val uiEvent: SharedFlow<WorkDataEvent> = eventFlow.asSharedFlow()

    private val loadingState = MutableStateFlow(LoadingStatus(false))

    val loadingFlow = loadingState.asStateFlow()

    /**
     * The non-null assertion throws if the account context is not set when the ViewModel is built;
     * nameStatus stays null and the lock dialog counts as unread until the collector or loadData
     * fills them in.
     */
    internal val _profileState = MutableStateFlow(
        AccountState2(
            AccountContext.instance!!.account,
            null,
            false
        )
    )
    val profileFlow = _profileState.asStateFlow()

    init {
        safeLaunchInViewModel {
            AccountContext.instance!!.accountFlow.collect { account ->
                val state = _profileState.value
                // If another writer such as loadData changed the state between the read and this
                // call, the comparison fails and this account change is dropped rather than
                // retried; copy keeps the current nameStatus.
                _profileState.compareAndSet(
                    state,
                    state.copy(
                        account = account,
                        hasReadTrafficLockDialog = AppContextHolder.mmkv.contains(
                            lockDialogReadKey(account)
                        )
                    )
                )

            }
        }
        loadData()
    }

    fun loadData() {
        safeLaunchInViewModel {
            // Account and name status are requested in parallel
            val accountFetchedDeferred = async {
                AccountRepository.fetchAccountAndUpdate()
            }
            val bindDataDeferred = async {
                com.tb.live.repo.liveService().getNameStatus().data
            }
            val fetchedAccount = accountFetchedDeferred.await()
            val bindData = bindDataDeferred.await()
            // The whole state is replaced, so nameStatus comes only from this request; if either
            // awaited request throws, the coroutine ends before this point and neither the state
            // nor the event is updated.
            _profileState.update {
                AccountState2(
                    account = fetchedAccount,
                    nameStatus = bindData,
                    hasReadTrafficLockDialog = AppContextHolder.mmkv.contains(lockDialogReadKey(fetchedAccount))
                )
            }
            // The event carries true only when isTopStar equals 1; any other value gives false.
            withContext(Dispatchers.Main) {
                eventFlow.emit(UpdateWorkDataEvent(fetchedAccount.isTopStar == 1))
            }
        }
        // Each request is its own coroutine, so a failure in one does not stop the rewards, voice
        // or call-config loads.
        safeLaunchInViewModel {
            val count = AccountRepository.fetchRealCallCount()
            eventFlow.emit(GreetEvent(count))
        }
        safeLaunchInViewModel {
            val bean = com.tb.live.repo.liveService().getAvailableRewards().data
            eventFlow.emit(TaskRewardsEvent(bean))
        }
        safeLaunchInViewModel {
            queryVoiceInfo()
        }
        safeLaunchInViewModel {
            UserRepo.queryCallConfig()
        }
    }


    fun checkRealCallState() {
        safeLaunchInViewModel {
            val respData = com.tb.live.repo.liveService().getRealCallState().data
            eventFlow.emit(RealCallStateEvent2(respData))
        }
    }

    fun fetchAccountAndUpdate() {
        safeLaunchInViewModel {
            AccountRepository.fetchAccountAndUpdate()
        }
    }


    fun updateAvatar(localMedia: LocalMedia) {
        // The upload callback receives the upload results; an empty list is treated as a failure
        // and ends with a toast, while a thrown error goes to the second lambda, so the loading
        // flag is cleared on all three paths.
        safeLaunchInViewModelWithError({
            setLoading(true)
            MediaUploadUtil.uploadMedia(
                listOf(localMedia),
                localMedia.isCut
            ) {
                if (it.isEmpty()) {
                    setLoading(false)
                    withContext(Dispatchers.Main) {
                        showToast(
                            AppContextHolder.context,
                            "An error occurred when uploading media resources to s3"
                        )
                    }
                    return@uploadMedia
                }
                val resultBody = it.first()
                // Only the first result's resource key is used, even though the list could hold
                // more.
                val imageRes = LevelImageRes(resultBody.resource_key, "NORMAL", 2)
                AccountRepository.uploadProfileImage(imageRes).data
                // Refetching the account pushes the new avatar through the account flow that the
                // init collector watches.
                AccountRepository.fetchAccountAndUpdate()
                setLoading(false)
            }
        }, {
            setLoading(false)
            ErrorReporter.report(it)
        })
    }

    private fun setLoading(loading: Boolean) {
        loadingState.update {
            LoadingStatus(loading)
        }
    }

    fun bindAgency(info: AgencyInfo) {
        safeLaunchInViewModelWithError({
            setLoading(true)
            // A null agency code is sent as an empty string.
            val bean = BindAgencyBean(info.code ?: "")
            com.tb.live.repo.liveService().bindAgency(bean).data
            eventFlow.emit(BindAgencyEvent(info))
            setLoading(false)
        }, {
            setLoading(false)
            ErrorReporter.report(it)
        })
    }

    fun fetchAgencyInfo(code: String) {
        safeLaunchInViewModelWithError({
            setLoading(true)
            val resp = com.tb.live.repo.liveService().getAgencyInfo(code)
            eventFlow.emit(AgencyInfoEvent(resp.data))
            setLoading(false)
        }, {
            setLoading(false)
            eventFlow.emit(AgencyInfoEvent(null))
        })
    }

    /**
     * The key joins uid, normalized level and lock kind, so a new lock end time or level yields a
     * new key and the dialog counts as unread again. For example, uid 42, a normalized level of 3
     * and a permanent lock give "traffic_level_lock_dialog_read_42_3_permanent".
     */
    internal fun lockDialogReadKey(account: Account): String {
        val showLevel = TrafficLevelUiHelper.normalizeLevel(account.showLevel)
        val bodyToken = when (TrafficLevelUiHelper.resolveLockState(account)) {
            is TrafficLevelLockState.Temporary -> account.lockLevelEndTime.toString()
            TrafficLevelLockState.Permanent -> "permanent"
            TrafficLevelLockState.None -> "normal"
        }
        return "traffic_level_lock_dialog_read_${account.uid}_${showLevel}_${bodyToken}"
    }

    private suspend fun queryVoiceInfo() {
        val bean = com.tb.live.repo.liveService().getVoiceItem().data
        // A missing voice item emits nothing, so the screen keeps whatever it already shows.
        if (bean != null) {
            eventFlow.emit(VoiceEvent(bean))
        }
    }

    /**
     * Any failure, from copying the URI to saving the counter, is logged and rethrown, so the
     * caller's error handler runs instead of its success toast.
     */
    suspend fun uploadVoiceInfo(path: Uri, time: String) {
        try {
            val realPath = copyUriToCacheFile(AppContextHolder.context, path)
            val file = File(realPath)
            // The file is always labelled audio/amr, whatever its real format.
            val body = file.asRequestBody("audio/amr".toMediaType())
            val multipart = MultipartBody.Part.createFormData("file", file.name, body)
            val timeBodyPart = MultipartBody.Part.createFormData("times", time)
            val respData = com.tb.live.repo.liveService().uploadVoice(multipart, timeBodyPart).data
            eventFlow.emit(VoiceEvent(respData))
            val mmkv = AppContextHolder.mmkv
            // The counter is stored as JSON holding a day string and a count; a missing or empty
            // entry starts from a fresh RecordVoiceCache.
            val string = mmkv.getString("upload_audio_count_today", "")
            val record = if (!string.isNullOrEmpty()) {
                GsonHelper.fromJson<RecordVoiceCache>(
                    string,
                    object : TypeToken<RecordVoiceCache>() {}.type
                )

            } else {
                RecordVoiceCache()
            }
            // This local shadows the time parameter, which has already been sent with the upload.
            val time = TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
            // A stored count of 2 for today's date becomes 3; a record for any other day is reset
            // to today with count 1.
            if (time == record.time) {
                record.count = record.count + 1
            } else {
                record.time = time
                record.count = 1
            }
            mmkv.putString("upload_audio_count_today", toJson2(record))
            logger.e("voice record upload, success!!!")
        } catch (e: Throwable) {
            logger.e("voice record upload,  error!!!   ${e.message}")
            // Rethrowing lets the caller handle the failure after it is logged here.
            throw e
        }
    }
}
