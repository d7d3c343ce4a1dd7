/*
 * The wallet's weekly statistics list under the names IndexedSupplier imports: the adapter is
 * app.wallet.stats.WeekStatisticsDelegate with its diff callback.
 */
package statistics

typealias WeekStatisticsAdapter = app.wallet.stats.WeekStatisticsDelegate
typealias WeekStatisticsDiffCallback = app.wallet.stats.WeekStatisticsDiffCallback
