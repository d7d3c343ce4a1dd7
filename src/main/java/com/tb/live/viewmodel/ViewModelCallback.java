/*
 * Empty interface; implementing it requires no methods and adds no behaviour.
 */
package com.tb.live.viewmodel;

public interface ViewModelCallback {

}
