package com.tb.live.ui.fragment.container

// Reads the "type" argument (case 0) or the "locked" flag (any other case).
class ArgumentSupplier(
    private val fragment: FilterUsersFragment,
    private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        0 -> fragment.arguments?.getString("type") ?: ""
        else -> fragment.arguments?.getBoolean("locked", false) ?: false
    }
}
