package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error.ErrorReporter
import com.tb.live.bean.CommonTask
import com.tb.live.bean.DailyCallBody
import com.tb.live.bean.WeeklyCallTask
import com.tb.live.bean.WeeklyRankTask
import com.tb.live.http.v2.model.BaseResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TaskTabWeeklyModel : ViewModel() {
    // State starts as UiState(false, false, null); stateFlow is built from state.
    internal val state = MutableStateFlow(UiState(false, false, null))
    val stateFlow: StateFlow<UiState> = state.asStateFlow()

    // uiEvent is built from eventChannel; the screen gets uiEvent, never the channel itself.
    private val eventChannel = MutableSharedFlow<ReceiveResultBase>()
    val uiEvent = eventChannel.asSharedFlow()

    fun claimAll(){
        viewModelScope.launch {
            try {
                state.update { it.copy(isLoading = true) }

                val deferreds = mutableListOf<Deferred<Result<BaseResponse<*>>?>>()

                // Claim every finished but not yet received stage in parallel
                stateFlow.value.tasks?.forEach {
                    val task = it.task
                    if (task is WeeklyCallTask) {
                        // With no stage both done and unreceived, nothing is submitted and success
                        // is still emitted.
                        val list = task.tasks.filter { it.isDone && !it.isReceived }
                        list.forEach {
                            deferreds += async {
                                // runCatching inside each async reports and absorbs a failed
                                // claim, so it neither cancels the sibling claims nor reaches the
                                // catch; the result is checked after all claims finish.
                                runCatching { com.tb.live.repo.liveService().submitWeeklyCallTask(DailyCallBody(it.tag)) }.onFailure { ErrorReporter.report(it) }
                            }
                        }
                    }
                }

                // Waits for every claim before clearing isLoading; any failed claim yields
                // ReceiveStateResult(false).
                val results = deferreds.map { it.await() }

                state.update { it.copy(isLoading = false) }
                if (results.any { it?.isFailure == true }) {
                    eventChannel.emit(ReceiveStateResult(false))
                } else {
                    eventChannel.emit(AllReceiveSuccessResult())
                }
            } catch (e: Throwable) {
                state.update { it.copy(isLoading = false) }
                eventChannel.emit(ReceiveStateResult(false))
            }
        }
    }

    fun load(){
        viewModelScope.launch {
            try {
                state.update { it.copy(isContentLoading = true) }

                // A failed fetch yields null, so the list then holds only the rank task.
                val callDeferred = async { runCatching { com.tb.live.repo.liveService().getWeeklyCallTasks().data }.onFailure { ErrorReporter.report(it) }.getOrNull() }

                val tasks = mutableListOf<CommonTask>()
                // The rank task always comes first and is added whether or not the call fetch
                // succeeds.
                tasks += WeeklyRankTask().toCommonTask()
                val callTasks = callDeferred.await()
                if (callTasks != null) {
                    tasks += WeeklyCallTask(callTasks).toCommonTask()
                }

                state.update { it.copy(isContentLoading = false, tasks = tasks) }
            } catch (e: Throwable) {
                state.update { it.copy(isContentLoading = false) }
            }
        }
    }

    /** The name the stage task rows' callback (CompositeHandler, through StageTaskViewModel) calls. */
    fun receiveTask(tag: Int) = receiveWeeklyCallRewards(tag)

    fun receiveWeeklyCallRewards(tag: Int){
        viewModelScope.launch {
            try {
                state.update { it.copy(isLoading = true) }

                val api = com.tb.live.repo.liveService()
                // Any exception here ends in ReceiveStateResult(false).
                api.submitWeeklyCallTask(DailyCallBody(tag)).data

                state.update { it.copy(isLoading = false) }
                eventChannel.emit(ReceiveStateResult(true))
            } catch (e: Throwable) {
                state.update { it.copy(isLoading = false) }
                eventChannel.emit(ReceiveStateResult(false))
            }
        }
    }

}
