/*
 * Member-less marker annotation, kept only in source, not in compiled classes.
 */
package com.tb.live.ui.view

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class CurvedArcDirection
