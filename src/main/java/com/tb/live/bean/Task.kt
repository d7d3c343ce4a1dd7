/*
 * Lets any task kind convert itself into the shared CommonTask form.
 */
package com.tb.live.bean

interface Task {
    fun toCommonTask(): CommonTask
}
