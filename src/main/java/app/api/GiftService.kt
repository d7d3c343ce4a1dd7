/*
 * The session's gift service (ServiceFactory kind 3). No call site uses an endpoint of it yet, so
 * it declares none.
 */
package app.api

interface GiftService
