/*
 * Runs one of seven no-argument actions on the captured ProfileTopView: opening or switching to
 * the recording dialog, showing the playing or stopped history icon, starting recording, enabling
 * upload, and stopping history playback. The id fixed at construction picks which action runs.
 */
package com.tb.live.ui.view.profile;

import functions.AgencyConfirmCallback;

public final class ProfileTopSupplier implements AgencyConfirmCallback {
    public final ProfileTopView view;
    public final int id;

    public ProfileTopSupplier(ProfileTopView profileTopView,int i) {
        this.id = i;
        this.view = profileTopView;
    }

    @Override // functions.AgencyConfirmCallback
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ProfileTopView.openRecordingDialogAction(view);
            case 1:
                return ProfileTopView.switchToRecordingDialog(view);
            case 2:
                return ProfileTopView.showPlayingHistoryIcon(view);
            case 3:
                return ProfileTopView.showStopHistoryIcon(view);
            case 4:
                return ProfileTopView.startVoiceRecording(view);
            case 5:
                return ProfileTopView.enableUploadAndUpload(view);
            // Any id outside 0 to 5 stops history voice playback.
            default:
                return ProfileTopView.stopHistoryVoicePlayback(view);
        }
    }
}
