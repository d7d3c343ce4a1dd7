/*
 * copy() for the immutable state classes of this package that are written in Java: Kotlin code
 * updates their flows with state.copy(field = value) as it does for data classes.
 */
package com.tb.live.viewmodel

/**
 * Each parameter defaults to the receiver's current value, so naming one argument changes only
 * that field while the rest carry over into a new instance built by the constructor; the receiver
 * itself is left as it was.
 */
fun CallDurationState.copy(duration: Long = this.duration) = CallDurationState(duration)

fun HomeFragmentCallUIState.copy(isLoading: Boolean = this.isLoading) = HomeFragmentCallUIState(isLoading)

fun HomeFragmentUIState.copy(isLoading: Boolean = this.isLoading) = HomeFragmentUIState(isLoading)

fun LoadingStatus.copy(loading: Boolean = this.loading) = LoadingStatus(loading)

fun LoadingUiState.copy(isLoading: Boolean = this.isLoading) = LoadingUiState(isLoading)

fun LoadingUiState2.copy(isLoading: Boolean = this.isLoading) = LoadingUiState2(isLoading)

/**
 * With two fields, NotDisturbUiState(false, true).copy(isLoading = true) gives
 * NotDisturbUiState(true, true), so the do-not-disturb flag keeps its value.
 */
fun NotDisturbUiState.copy(isLoading: Boolean = this.isLoading, isOpenNotDisturb: Boolean = this.isOpenNotDisturb) = NotDisturbUiState(isLoading, isOpenNotDisturb)

fun UiLoading.copy(isLoading: Boolean = this.isLoading) = UiLoading(isLoading)

fun UiStateLoading.copy(isLoading: Boolean = this.isLoading) = UiStateLoading(isLoading)

/**
 * Both name-duplicate states work the same way: copy(nameDuplicate = true) on (true, false) gives
 * (true, true).
 */
fun UiStateWithNameDuplicate.copy(isLoading: Boolean = this.isLoading, nameDuplicate: Boolean = this.nameDuplicate) = UiStateWithNameDuplicate(isLoading, nameDuplicate)

fun UiStateWithNameDuplicateCopy.copy(isLoading: Boolean = this.isLoading, nameDuplicate: Boolean = this.nameDuplicate) = UiStateWithNameDuplicateCopy(isLoading, nameDuplicate)

fun FilterCallUiState.copy(isLoading: Boolean = this.isLoading) = FilterCallUiState(isLoading)

fun FilterLoadingUiState.copy(isLoading: Boolean = this.isLoading) = FilterLoadingUiState(isLoading)

/**
 * Both flags can be set in one step: ProgressUiState(true, false).copy(isLoading = false,
 * isUpdateOK = true) gives (false, true).
 */
fun ProgressUiState.copy(isLoading: Boolean = this.isLoading, isUpdateOK: Boolean = this.isUpdateOK) = ProgressUiState(isLoading, isUpdateOK)

/**
 * Arguments reach the constructor in declaration order, so FollowLoadingState(false, true,
 * false).copy(isRefreshing = true) gives (true, true, false).
 */
fun FollowLoadingState.copy(isRefreshing: Boolean = this.isRefreshing, isLoading: Boolean = this.isLoading, isRequestFollow: Boolean = this.isRequestFollow) = FollowLoadingState(isRefreshing, isLoading, isRequestFollow)

fun RefreshLoadingState.copy(isRefreshing: Boolean = this.isRefreshing, isLoading: Boolean = this.isLoading, isRequestFollow: Boolean = this.isRequestFollow) = RefreshLoadingState(isRefreshing, isLoading, isRequestFollow)
