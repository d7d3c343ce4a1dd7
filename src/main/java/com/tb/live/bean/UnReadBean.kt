/*
 * The initial value of the app's unread-state flow (livebus ProviderFactory slot 12).
 */
package com.tb.live.bean

class UnReadBean
