/*
 * Base class that gives every subclass its own freshly built TBABase by default.
 */
package com.tb.live.bean

open class TBABaseBean (val meredith: TBABase = TBABase())
