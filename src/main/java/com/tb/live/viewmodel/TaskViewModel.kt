/*
 * The task screen's view model as TaskFragment and the task rows' callbacks name it: the daily task
 * model, whose receiveTask/a/e/f claim a call stage, check the message rate and claim the
 * message-effective and online rewards.
 */
package com.tb.live.viewmodel

typealias TaskViewModel = TaskTabDailyModel
