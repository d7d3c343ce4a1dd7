/*
 * Holds an area string and a phone string, both var so they can change after construction.
 */
package com.tb.live.bean

data class PhoneNumberBean(var area: String, var phone: String)
