/*
 * Click listener for UserInfoActivity buttons. Kind 0 closes the screen, 1 shows the more dialog,
 * 2 refreshes, 3 shows the avatar dialog, 4 opens messaging, and any other value starts a video
 * chat. Each static handler receives the activity and the clicked view.
 */
package com.tb.live.ui.activity;

import android.view.View;

public final class UserInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity userInfoActivity, int i) {
        this.kind = i;
        this.activity = userInfoActivity;
    }

    /**
     * Any kind outside 0 to 4, such as 5 or -1, falls into the video chat branch.
     */
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UserInfoActivity.closeActivity(this.activity, view);
                return;
            case 1:
                UserInfoActivity.showMoreDialog(this.activity, view);
                return;
            case 2:
                UserInfoActivity.onRefreshClick(this.activity, view);
                return;
            case 3:
                UserInfoActivity.showAvatarDialog(this.activity, view);
                return;
            case 4:
                UserInfoActivity.onMessageClick(this.activity, view);
                return;
            default:
                UserInfoActivity.onVideoChatClick(this.activity, view);
                return;
        }
    }
}
