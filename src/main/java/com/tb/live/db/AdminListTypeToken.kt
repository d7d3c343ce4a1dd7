/*
 * Gson TypeToken subclass that captures List<Admin?>, so the generic element type survives erasure
 * during deserialization.
 */
package com.tb.live.db

import com.tb.live.db.model.Admin
import com.google.gson.reflect.TypeToken as a_2

class AdminListTypeToken : a_2<List<Admin?>>()
