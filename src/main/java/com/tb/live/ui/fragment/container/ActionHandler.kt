/*
 * Routes two-argument callbacks from several screens through one function class, and caseIndex
 * decides both how target is cast and what the two arguments mean. Cases 0 and 1 take a ClickType
 * and a UserInfoBean from a user list row, then open a chat, ask for call permissions, or open the
 * profile. Cases 2 and 3 apply a LevelGroupBean filter and reload. Case 4 switches a pager page,
 * and any other index passes a recorded Uri and an index on to ProfileTopView. If a target or
 * argument has the wrong type for its case, the cast throws ClassCastException, so each creator
 * must pair the index with matching arguments.
 */
package com.tb.live.ui.fragment.container

import app.task.holder.ClickHandler
import android.Manifest
import android.net.Uri
import com.tb.live.adapter.ClickType
import com.tb.live.bean.LevelGroupBean
import com.tb.live.bean.UserInfoBean
import com.tb.live.databinding.FragmentUserListGroupBinding
import com.tb.live.ext.startActivityWith
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.activity.UserInfoActivity
import com.tb.live.ui.view.profile.ProfileTopView
import com.tb.live.utils.permission.KotlinPermissions
import io.rong.imlib.model.Conversation

internal class ActionHandler(
    private val target: Any,
    private val caseIndex: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        return when (caseIndex) {
            0 -> {
                val fragment = target as FilterUsersFragment
                val type = p1 as ClickType
                val bean = p2 as UserInfoBean

                when (type) {
                    ClickType.Message -> {
                        // The peer id for the private conversation is the row user's uid turned
                        // into a string.
                        ConversationActivity.launch(
                            fragment.requireContext(),
                            bean.uid.toString(),
                            Conversation.ConversationType.PRIVATE
                        )
                    }

                    ClickType.Call -> {
                        // Both microphone and camera must be granted before ClickHandler(22, ...)
                        // runs with this fragment and row. A plain denial is ignored, and a
                        // permanent denial goes to PermissionResultHandler case 0, which offers
                        // the system settings page.
                        KotlinPermissions.with(fragment.requireActivity())
                            .permissions(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA
                            )
                            .onAccepted(ClickHandler(22, fragment, bean))
                            .onDenied { }
                            .onForeverDenied(PermissionResultHandler(fragment, 0))
                            .ask()
                    }

                    ClickType.Avatar -> {
                        // UserIdIntentSetter writes the row's uid into the launch Intent under
                        // "user_id", and false is passed as startActivityWith's flag.
                        fragment.requireActivity().startActivityWith(
                            UserInfoActivity::class.java,
                            false,
                            UserIdIntentSetter(bean, 0)
                        )
                    }
                }
                Unit
            }

            // Same flow as case 0, but for NewUsersFragment; only the ClickHandler index (23) and
            // the permanent-denial callback differ.
            1 -> {
                val fragment = target as NewUsersFragment
                val type = p1 as ClickType
                val bean = p2 as UserInfoBean

                when (type) {
                    ClickType.Message -> {
                        ConversationActivity.launch(
                            fragment.requireContext(),
                            bean.uid.toString(),
                            Conversation.ConversationType.PRIVATE
                        )
                    }

                    ClickType.Call -> {
                        KotlinPermissions.with(fragment.requireActivity())
                            .permissions(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA
                            )
                            .onAccepted(ClickHandler(23, fragment, bean))
                            .onDenied { }
                            .onForeverDenied(NewUsersPermissionCallback(fragment, 0))
                            .ask()
                    }

                    ClickType.Avatar -> {
                        fragment.requireActivity().startActivityWith(
                            UserInfoActivity::class.java,
                            false,
                            UserIdIntentSetter(bean, 1)
                        )
                    }
                }
                Unit
            }

            2 -> {
                // Only the second argument is read here. The filter fields are set before
                // refreshList so the reload sees the chosen level's param and lock state.
                val fragment = target as StrangeConversationFragment
                val level = p2 as LevelGroupBean

                fragment.levelFilter = level.param
                fragment.isLocked = level.isLock
                fragment.refreshList()
                Unit
            }

            3 -> {
                // As in case 2, but the lock field is homeLocked and the reload is refreshContent.
                val fragment = target as UserConversationFragment
                val level = p2 as LevelGroupBean

                fragment.levelFilter = level.param
                fragment.homeLocked = level.isLock
                fragment.refreshContent()
                Unit
            }

            4 -> {
                val fragment = target as UserListGroupFragment
                // Here the first argument is the page position and the second is ignored; the page
                // change is animated.
                val position = p1 as Int

                (fragment.binding as FragmentUserListGroupBinding)
                    .viewPagerUserGroup.setCurrentItem(position, true)
                Unit
            }

            else -> {
                // Unlike the other cases, the target here is a view rather than a fragment, with
                // the Uri first and the index second.
                val view = target as ProfileTopView
                val uri = p1 as Uri
                val index = p2 as Int

                ProfileTopView.onVoiceRecordFinished(view, uri, index)
            }
        }
    }
}
