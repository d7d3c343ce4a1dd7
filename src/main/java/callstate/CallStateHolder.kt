/*
 * The call-state flows under the name the call and message screens import: the app's event flows
 * live in livebus.CallFlowHolder.
 */
package callstate

typealias CallStateHolder = livebus.CallFlowHolder
