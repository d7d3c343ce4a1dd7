/*
 * Takes values emitted by the profile flows and applies them to ProfileFragment; one class serves
 * four flows, and the kind given at construction decides how each value is cast and handled. Kind
 * 0 binds account state to the profile views, 1 toggles the progress indicator, 2 hands work
 * events to the fragment, and any other kind updates the invite percentage. Each branch finishes
 * its work synchronously and returns Unit without suspending, so the continuation is never used.
 */
package com.tb.live.ui.fragment.container;

import com.tb.live.bean.Agency;
import com.tb.live.bean.InviteBean;
import com.tb.live.databinding.FragmentProfileBinding;
import com.tb.live.db.model.Account;
import com.tb.live.ui.view.profile.ProfileAvatarView;
import com.tb.live.ui.view.profile.ProfileMyAgencyView;
import com.tb.live.ui.view.profile.ProfilePhoneNumberView;
import com.tb.live.ui.view.profile.ProfileTopView;
import com.tb.live.ui.view.profile.ProfileUserInfoView;
import com.tb.live.utils.profile.ProfileUserInfoHelper;
import com.tb.live.utils.profile.ProfileUserTagItemHelper;
import com.tb.live.viewmodel.AccountState2;
import com.tb.live.viewmodel.LoadingStatus;
import com.tb.live.viewmodel.WorkDataEvent;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects the profile flows into ProfileFragment; kind selects which flow is handled. */
public final class ProfileStateCollector implements FlowCollector {
    /**
     * Fixed per instance, so each flow needs its own collector built with the matching kind; a
     * mismatch would make the cast in emit throw ClassCastException.
     */
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileStateCollector(ProfileFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object emit(java.lang.Object p0, Continuation p1) {
        // Any kind other than 0, 1 or 2 falls to the default branch and is treated as an
        // InviteBean stream.
        switch (kind) {
            case 0: {
                // Account state branch: every view of the binding is refreshed from one
                // AccountState2 snapshot, so all fields shown reflect the same emission.
                AccountState2 state = (AccountState2) p0;
                ProfileFragment fragment = this.fragment;
                Account account = state.getAccount();
                // Read once here and passed to the traffic level view further down together with
                // the account.
                boolean hasReadTrafficLockDialog = state.getHasReadTrafficLockDialog();
                ProfileTopView profileTopView = ((FragmentProfileBinding) fragment.getBinding()).topView;
                profileTopView.setAvatarImg(account.getReviewAvatar());
                String googleEmail = account.getGoogleEmail();
                // The red dot shows when no Google email is linked: null or an empty string both
                // count, so "" gives true and "a@b" gives false.
                profileTopView.isRedDotVisible(googleEmail == null || googleEmail.length() == 0);
                ProfileAvatarView profileAvatarView = ((FragmentProfileBinding) fragment.getBinding()).avatar;
                // The large avatar gets the same review avatar image as the top view, plus the
                // avatar's review status.
                profileAvatarView.setAvatarImg(account.getReviewAvatar());
                profileAvatarView.setAvatarStatus(account.getAvatarReview());
                ProfileUserInfoView profileUserInfoView = ((FragmentProfileBinding) fragment.getBinding()).userInfo;
                // The helper is built from the whole state and supplies the derived texts; name
                // and status come back through a callback to the user info view rather than as a
                // return value.
                ProfileUserInfoHelper profileUserInfoHelper = new ProfileUserInfoHelper(state);
                profileUserInfoHelper.getNameAndStatus(new UserInfoViewCallback(profileUserInfoView, 0));
                profileUserInfoView.setCountry(profileUserInfoHelper.getCountryText());
                profileUserInfoView.setUserId(profileUserInfoHelper.getIdText());
                profileUserInfoView.setTopStar(account.isTopStar());
                ((FragmentProfileBinding) fragment.getBinding()).blockEntrance.updateData(account.getCoins(), account.getPrice(), account.getNewLevel());
                ((FragmentProfileBinding) fragment.getBinding()).trafficLevel.bind(account, hasReadTrafficLockDialog);
                ((FragmentProfileBinding) fragment.getBinding()).myLevel.updateNumber(account.getNewLevel());
                ((FragmentProfileBinding) fragment.getBinding()).userTag.updateData(new ProfileUserTagItemHelper(account).getTags());
                ProfileMyAgencyView profileMyAgencyView = ((FragmentProfileBinding) fragment.getBinding()).myAgency;
                Agency agency = account.getAgency();
                // Passes null when the account has no agency, leaving the agency view to handle
                // the absent name.
                profileMyAgencyView.setAgencyName(agency != null ? agency.getName() : null);
                // A fresh click callback is set on every emission, replacing the one from the
                // previous state.
                profileMyAgencyView.setCallback(new ProfileClickAction(fragment, 1));
                ProfilePhoneNumberView profilePhoneNumberView = ((FragmentProfileBinding) fragment.getBinding()).myPhoneNumber;
                String area = account.getArea();
                String phone = account.getPhone();
                // Null area or phone becomes an empty string, so the phone view always gets two
                // non-null strings.
                profilePhoneNumberView.updateNumberInfo(area == null ? "" : area, phone == null ? "" : phone);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Loading branch: only the loading flag is read and forwarded to the fragment's
                // progress display.
                LoadingStatus loadingStatus = (LoadingStatus) p0;
                boolean isLoading = loadingStatus.loading;
                this.fragment.setProgressShowing(isLoading);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                WorkDataEvent workDataEvent = (WorkDataEvent) p0;
                // Event branch: the fragment alone decides how each WorkDataEvent is shown.
                this.fragment.handleUiEvent(workDataEvent);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                InviteBean bean = (InviteBean) p0;
                ProfileFragment fragment = this.fragment;
                ((FragmentProfileBinding) fragment.getBinding()).blockEntrance.updateInvitePercent(bean.getRate());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
