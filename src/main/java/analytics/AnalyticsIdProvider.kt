package analytics

import api.ApiService

/**
 * The analytics API client of a container.
 */
class AnalyticsIdProvider(val apiService: ApiService)
