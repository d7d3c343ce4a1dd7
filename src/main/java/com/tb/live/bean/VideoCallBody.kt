/*
 * Mutable data class; omitted arguments leave ans and uid at -1, advance true.
 */
package com.tb.live.bean

data class VideoCallBody(var ans:Int=-1,var uid:Int=-1,var advance:Boolean=true)
