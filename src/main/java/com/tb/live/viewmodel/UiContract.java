/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.tb.live.viewmodel;

public interface UiContract {

}
