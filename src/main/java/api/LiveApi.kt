/*
 * The login/account API under the name LiveCore imports: app.api2.LoginApi.
 */
package api

typealias LiveApi = app.api2.LoginApi
