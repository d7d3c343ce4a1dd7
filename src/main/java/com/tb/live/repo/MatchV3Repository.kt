/*
 * Holds the home match summary in a process-wide state flow that collectors observe and
 * refreshOuterData overwrites. A refresh switches to the IO dispatcher, may wait first, fetches
 * the brief from matchApi() and copies the fetched fields into the current value.
 */
package com.tb.live.repo

import com.tb.live.bean.MatchOuterBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

object MatchV3Repository {
    private val dispatcher= Dispatchers.IO

    /** The outer (home) match data: income, wallet, work time, level and call targets. */
    val outerDataFlow = MutableStateFlow(MatchOuterBean())

    suspend fun refreshOuterData(isFromPayEndCall: Boolean = false) = withContext(dispatcher) {
        // When isFromPayEndCall is true, the fetch waits 5000 ms; with the default false it runs
        // at once.
        if(isFromPayEndCall){
            delay(5000L)
        }
        // The !! throws NullPointerException if the response has no data, which propagates to the
        // caller and leaves outerDataFlow unchanged.
        val apiData = matchApi().getMatchBrief().data!!
        // Fields not named in the copy keep their current values.
        outerDataFlow.update {
            outerDataFlow.value.copy(
                today_income = apiData.today_income,
                my_wallet = apiData.my_wallet,
                work_time = apiData.work_time,
                level = apiData.level,
                records_call_num = apiData.records_call_num ,
                target_call_num = apiData.target_call_num  ,

                answer_rate = apiData.answer_rate  ,
                target_answer_rate = apiData.target_answer_rate  ,
                answer_rate_set = apiData.answer_rate_set  ,

                average_call_duration = apiData.average_call_duration  ,
                target_average_call_duration = apiData.target_average_call_duration  ,
                avg_time_than_set = apiData.avg_time_than_set  ,
            )
        }
    }
}
