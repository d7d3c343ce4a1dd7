/*
 * On each invoke, builds either the group's adapter (id 0) or its page callback (any other id). It
 * does this by passing the captured group to the matching static factory on ProfileWorkDateGroup.
 */
package com.tb.live.ui.view.profile;

import functions.AgencyConfirmCallback;

public final class ProfileWorkDateSupplier implements AgencyConfirmCallback {
    public final ProfileWorkDateGroup group;
    public final int id;

    public ProfileWorkDateSupplier(ProfileWorkDateGroup profileWorkDateGroup,int i) {
        this.id = i;
        this.group = profileWorkDateGroup;
    }

    @Override // functions.AgencyConfirmCallback
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ProfileWorkDateGroup.createAdapter(group);
            default:
                return ProfileWorkDateGroup.createPageCallback(group);
        }
    }
}
