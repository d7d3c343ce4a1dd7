package com.tb.live.db.model

/**
 * The flag is true only when reviewStatus equals 1 exactly.
 */
val Account.isActive: Boolean
    get() = reviewStatus == 1

/**
 * The range is inclusive, so statuses 5, 6, 7 and 8 all match.
 */
val Account.isRegistering: Boolean
    get() = reviewStatus in 5..8
