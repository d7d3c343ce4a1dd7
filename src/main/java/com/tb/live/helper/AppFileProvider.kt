/*
 * An empty FileProvider subclass; all behavior comes from FileProvider.
 */
package com.tb.live.helper

import androidx.core.content.FileProvider

class AppFileProvider : FileProvider()
