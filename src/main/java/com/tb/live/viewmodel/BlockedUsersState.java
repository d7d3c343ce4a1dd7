/*
 * A UserListState that wraps an ArrayList of blocked users. Equality and hash are delegated to
 * that list, so two states are equal when their lists hold equal elements in the same order.
 */
package com.tb.live.viewmodel;

import com.tb.live.bean.BlockedUser;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlockedUsersState extends UserListState {

    public final  ArrayList<BlockedUser> blockedUsers;

    /**
     * The list is stored as given, so later changes to it change this state's equality and hash.
     * It must not be null, because equals and hashCode call it directly.
     */
    public BlockedUsersState(ArrayList<BlockedUser> blockedUsers) {
        this.blockedUsers = blockedUsers;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BlockedUsersState)) {
            return false;
        } else {
            BlockedUsersState state = (BlockedUsersState) other;
            return this.blockedUsers.equals(state.blockedUsers);
        }
    }

    @Override
    public final int hashCode() {
        return this.blockedUsers.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return "Users(blockedUser=" + this.blockedUsers + ")";
    }
}
