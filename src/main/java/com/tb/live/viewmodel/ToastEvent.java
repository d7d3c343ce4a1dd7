package com.tb.live.viewmodel;

/**
 * Empty abstract base for toast events such as ShowBlacklistToast.
 */
public abstract class ToastEvent {
}
