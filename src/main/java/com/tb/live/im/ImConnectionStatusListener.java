/*
 * Receives IM connection status changes and writes each new status to the shared ImManager logger
 * at info level, taking no other action.
 */
package com.tb.live.im;

import io.rong.imlib.IRongCoreListener;

public final class ImConnectionStatusListener implements IRongCoreListener.ConnectionStatusListener {
    @Override
    public final void onChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        String message = "IM connection status change: " + status;

        ImManager.log.i(message);
    }
}
