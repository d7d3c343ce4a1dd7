/*
 * Builds one of three values for a VideoChatViewModel, chosen by kind: a periodic auto-hang-up
 * job, a boolean check on the call's state, or a countdown timer.
 */
package com.tb.live.viewmodel

import com.tb.live.ext.launchPeriodicInViewModel
import com.tb.live.repo.MatchV3Repository
import com.tb.live.utils.CallType
import functions.ZeroArgSupplier
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min

internal class VideoChatLazy(
    val viewModel: VideoChatViewModel,
    private val kind: Int,
) : ZeroArgSupplier {
    override fun invoke(): Any {
        val vm = viewModel
        return when (kind) {
            0 -> {
                // A channel name starting with c sets isEgp. The tick counter is created once per
                // job and handed to initializeAutoHangUp, which runs every 1000 ms.
                val isEgp = vm.callInfo.agoraChannel.startsWith("c")
                val tick = Ref.IntRef()
                vm.launchPeriodicInViewModel(1000L, initializeAutoHangUp(vm, tick, isEgp))
            }
            1 -> vm.callInfo.callType == CallType.CALL_IN &&
                        vm.lazySecond.value.status == 1 &&
                        vm.lazySecond.value.anchorAttr.contains(vm.lazyFirst.value.toInt())

            else -> {

                // Match calls get 10 s, and other calls get 30 s unless lazyThird is set. With
                // lazyThird, abs turns a negative duration positive, so -12 gives 12 000 ms.
                val duration = if (vm.callInfo.isMatchCall) {
                    MatchV3Repository.outerDataFlow
                    10_000L
                } else if (vm.lazyThird.value) {
                    // 如果赠送时长大于30秒 设置为30秒倒计时，否则设置为赠送时长
                    min(abs(vm.lazySecond.value.duration) * 1000L, 30_000L)
                } else {
                    30_000L
                }
                CallCountdownTimer(duration, vm)
            }
        }
    }
}
