/*
 * Captures `MessageTask` as a Gson type, so `TaskMessage` can pass `.type` to `gson.fromJson` when
 * decoding its "messageTask" field.
 */
package com.tb.live.im.message

import com.google.gson.reflect.TypeToken
import com.tb.live.bean.MessageTask

class MessageTaskTypeToken : TypeToken<MessageTask>()
