/*
 * Row click target of the muted-users list: hands the tapped user on.
 */
package com.tb.live.ui.activity

import com.tb.live.http.v2.model.MuteUser

class MuteUserListener(val onUserClick: (MuteUser) -> Unit)
