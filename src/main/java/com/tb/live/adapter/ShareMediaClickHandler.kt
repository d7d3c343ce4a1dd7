/*
 * A click callback that sends its item to onPrimary when actionType is 0 and to onSecondary
 * otherwise; item must be non-null when clicked.
 */
package com.tb.live.adapter

import android.view.View

class ShareMediaClickHandler(val handlers: MediaAdapter, val item: ShareMedia?, val actionType: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (this.actionType) {
            0 -> {
                handlers.onPrimary(item!!)
            }

            else -> {
                handlers.onSecondary(item!!)
            }
        }
    }
}
