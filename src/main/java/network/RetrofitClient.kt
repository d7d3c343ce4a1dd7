/*
 * The Retrofit client under the name LiveCore imports: see app.network.ApiClient.
 */
package network

typealias RetrofitClient = app.network.ApiClient
