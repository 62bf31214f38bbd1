/*
 * Chooses the route data source: a MeasureStrategy when the config has measure enabled, otherwise
 * an OutcomesStrategy. getStrategy returns the held strategy when one is set and still matches
 * that mode, and otherwise builds a new one.
 */
package unnamed

class StrategySelector(private val logger: Logger, private val apiClient: HttpClient, serviceConfig: ServiceConfig?,
                       serviceOptions: ServiceOptions?) {
    /**
     * The !! on both arguments makes construction throw NullPointerException if either
     * serviceConfig or serviceOptions is null.
     */
    private val config: StrategyConfig = StrategyConfig(logger, serviceConfig!!, serviceOptions!!)

    private var strategy: RouteDataSource? = null

    fun getStrategy(): RouteDataSource {
        return if (strategy != null) cachedStrategy() else newStrategy()
    }

    /**
     * Each call builds a new strategy around a new request client, both wrapping the same
     * apiClient.
     */
    private fun newStrategy(): RouteStrategy {
        return if (config.isMeasureEnabled()) {
            MeasureStrategy(logger, config, MeasureSourcesRequest(apiClient))
        } else {
            OutcomesStrategy(logger, config, OutcomesApiClient(apiClient))
        }
    }

    // Keeps the current strategy only while it still matches the configured mode
    private fun cachedStrategy(): RouteDataSource {
        if (!config.isMeasureEnabled() && strategy is OutcomesStrategy) {
            return strategy!!
        }
        if (config.isMeasureEnabled() && strategy is MeasureStrategy) {
            return strategy!!
        }
        return newStrategy()
    }
}
