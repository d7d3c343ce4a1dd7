/*
 * The logger the IM tasks and callbacks of this package write to (the one ImInitializer keeps).
 */
package com.tb.live.im

import com.tb.live.utils.Logger

val logger: Logger get() = ImInitializer.logger
