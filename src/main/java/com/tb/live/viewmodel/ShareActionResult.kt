/*
 * Base of the results of share-card actions (delete, collect, page loaded), read by the share
 * screens together with the other share results.
 */
package com.tb.live.viewmodel

abstract class ShareActionResult : ShareBase()
