/*
 * Captures `ShareNotice` as a Gson type, which `ShareNoticeMessage` uses to decode its "shareBody"
 * field.
 */
package com.tb.live.im.message

import com.google.gson.reflect.TypeToken
import com.tb.live.bean.ShareNotice

class ShareNoticeTypeToken : TypeToken<ShareNotice>()
