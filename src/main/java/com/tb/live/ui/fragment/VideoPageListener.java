/*
 * Declares two parameterless click callbacks that an implementer supplies, one for a title and one
 * for a video cover.
 */
package com.tb.live.ui.fragment;

public interface VideoPageListener {
    void onRealCallTitleClicked();

    void onVideoCoverClicked();
}
