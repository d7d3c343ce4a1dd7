/*
 * Closed set of task kinds: level, online time, rankings, calls and messages.
 */
package com.tb.live.bean

enum class TaskType {
    LevelUp,
    Online,
    DailyRank,
    WeeklyRank,
    DailyCall,
    WeeklyCall,
    MessageRate,
    MessageEffective,
    LongCall,
    Intimacy,
}
