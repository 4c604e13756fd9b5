package network

/**
 * What identifies this app to the API: its client id, and the base URL of the API.
 */
class AppInfo(val appClientId: String, val baseUrl: String)
