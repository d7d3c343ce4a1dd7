/*
 * UI event subtype that wraps a single NameStatus value.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.NameStatus

internal data class NameState(val nameStatus: com.tb.live.bean.NameStatus) :
    com.tb.live.viewmodel.UiEventBase()
