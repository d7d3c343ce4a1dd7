/*
 * Services built once outside a session: reportService is the budget (report) API client that
 * livebus.ProviderFactory builds (index 23).
 */
package api

import app.api.BudgetApi
import livebus.ProviderFactory

object ApiServices {
    val reportService: Lazy<BudgetApi> = lazy { ProviderFactory(23).invoke() as BudgetApi }
}
