/*
 * Gson TypeToken capturing DialogTip for deserialization.
 */
package com.tb.live.im

import com.tb.live.db.model.DialogTip
import com.google.gson.reflect.TypeToken as a_2

class DialogTipType : a_2<DialogTip>()
