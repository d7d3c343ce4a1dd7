/*
 * Gives Gson the generic BannedBean type that PromptDialog.bindBannedInfo uses to parse the ban
 * JSON.
 */
package com.tb.live.dialog

import com.tb.live.bean.BannedBean

class BannedBeanType : com.google.gson.reflect.TypeToken<BannedBean>()
