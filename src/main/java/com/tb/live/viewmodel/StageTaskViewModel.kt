/*
 * The stage task screen's view model as StageTaskFragment and the task rows' callbacks name it: the
 * weekly call task model, whose receiveTask claims one finished stage.
 */
package com.tb.live.viewmodel

typealias StageTaskViewModel = TaskTabWeeklyModel
