/*
 * Pulls the match summary from the match API and merges its figures into outerData. When called
 * after a paid call ends, it first waits five seconds before querying.
 */
package com.tb.live.repo

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import session.SessionHolder

suspend fun MatchV3Repository.refreshOuterData(isFromPayEndCall: Boolean = false) {
    if (isFromPayEndCall) {
        delay(5000)
    }
    // Not wrapped in runCatching, so a failed request reaches the caller and outerData stays
    // unchanged.
    SessionHolder.config().matchApi.value.getMatchOuter().data.let { data ->
        outerData.update {
            // Only the listed fields come from the response; every other field of outerData keeps
            // its current value.
            outerData.value.copy(
                today_income = data.today_income,
                my_wallet = data.my_wallet,
                work_time = data.work_time,
                level = data.level,
                target_call_num = data.target_call_num,
                records_call_num = data.records_call_num,
                answer_rate_set = data.answer_rate_set,
                target_answer_rate = data.target_answer_rate,
                answer_rate = data.answer_rate,
                average_call_duration = data.average_call_duration,
                target_average_call_duration = data.target_average_call_duration,
                avg_time_than_set = data.avg_time_than_set
            )
        }
    }
}
