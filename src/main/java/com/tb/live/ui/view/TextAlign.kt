/*
 * Declares a parameterless annotation that is kept only in source.
 */
package com.tb.live.ui.view

@Retention(AnnotationRetention.SOURCE)
annotation class TextAlign
