/*
 * Wraps one of the group's two first-page scroll calls as a Runnable. Id 0 calls scrollToFirstPage
 * and every other id calls scrollToFirstPageDeferred, both on the captured group.
 */
package com.tb.live.ui.view.profile;

public final class ProfileWorkDateRunnable implements Runnable {
    public final ProfileWorkDateGroup group;
    public final int id;

    public ProfileWorkDateRunnable(ProfileWorkDateGroup profileWorkDateGroup,int i) {
        this.id = i;
        this.group = profileWorkDateGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ProfileWorkDateGroup.scrollToFirstPage(group);
                return;
            default:
                ProfileWorkDateGroup.scrollToFirstPageDeferred(group);
                return;
        }
    }
}
