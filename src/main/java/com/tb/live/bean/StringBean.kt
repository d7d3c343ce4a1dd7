/*
 * A named item with a mutable checked flag that starts false unless given.
 */
package com.tb.live.bean

class StringBean(val name: String, var isChecked: Boolean = false)
