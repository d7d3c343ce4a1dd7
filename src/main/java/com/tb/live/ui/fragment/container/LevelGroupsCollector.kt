/*
 * Forwards each level string to updateLevelGroups on the owning fragment, and kind 0 selects the
 * StrangeConversationFragment version. Equality and hashing go through a function delegate built
 * from owner, the fragment class and the method name. Two collectors are therefore equal when they
 * target the same method on the same owner.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.ui.fragment.MVVMFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

// Collects level values by forwarding them to the fragment's updateLevelGroups.
class LevelGroupsCollector(
    val owner: MVVMFragment<*, *>,
    val kind: Int
) : FlowCollector<String>, FunctionAdapter {

    override suspend fun emit(value: String) {
        when (kind) {
            0 -> (owner as StrangeConversationFragment).updateLevelGroups(value)

            else -> (owner as UserConversationFragment).updateLevelGroups(value)
        }
    }

    /**
     * Only other FlowCollector instances that are also FunctionAdapter instances can be equal. Any
     * other kind of object compares false.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> AdaptedFunctionReference(
            2,
            owner,
            StrangeConversationFragment::class.java,
            "updateLevelGroups",
            "updateLevelGroups(Ljava/lang/String;)V",
            4
        )

        else -> AdaptedFunctionReference(
            2,
            owner,
            UserConversationFragment::class.java,
            "updateLevelGroups",
            "updateLevelGroups(Ljava/lang/String;)V",
            4
        )
    }

    /**
     * This hash is derived from the same delegate as equals, so equal collectors get equal hashes.
     * A new delegate is built on every call.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
