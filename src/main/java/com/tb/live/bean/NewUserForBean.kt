/*
 * Mutable bean whose fields both default to 0, so it can be built without arguments.
 */
package com.tb.live.bean

data class NewUserForBean(var is_new: Int = 0, var rewards:Int = 0)
