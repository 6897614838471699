/*
 * Each getter rereads its system property on every access, so a property set later still applies;
 * when the property is unset, the default is returned.
 */
package unnamed

/** Where the app's network calls go; runs and tests point each at this machine with a system property. */
object NetworkSettings {
    val tmdbBaseUrl: String get() = System.getProperty("tmdb.baseUrl", "https://api.themoviedb.org")
    val tmdbApiKey: String get() = System.getProperty("tmdb.apiKey", "YOUR_TMDB_API_KEY")
    val dohUrl: String get() = System.getProperty("doh.url", "https://1.1.1.1/dns-query")
}
