/*
 * The Room type-converter class named by @TypeConverters on Account and Group. The account and
 * group DAOs each hold one instance (built with kind 19); their adapters write the List and nested
 * object columns as Gson JSON text themselves.
 */
package com.bumptech.glide.manager

class e(@JvmField val kind: Int)
