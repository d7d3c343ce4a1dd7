/*
 * Pairs a TaskType with a Task so that different task kinds share one wrapper.
 */
package com.tb.live.bean

data class CommonTask(val type: TaskType, val task: com.tb.live.bean.Task)
