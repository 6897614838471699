// Stand-in for the TMDB API (api.themoviedb.org/3) and its image CDN, for tests: serves an invented catalogue on 127.0.0.1.
package stubs.tmdbserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/**
 * Answers the TMDB v3 calls the app makes from tmdb-catalogue.json: discover and search (filtered, sorted, 20 a page),
 * movie and show details, credits, watch providers, recommendations, seasons, the configuration and countries.
 * Every API call needs api_key=[API_KEY]. Images under /t/p/{size}/{file} are solid-colour PNGs made here.
 * Catalogue dates written "today", "today+N" or "today-N" are days counted from the start day (UTC).
 */
class TmdbStandInServer private constructor(private val server: HttpServer, private val executor: ExecutorService) {

    companion object {
        const val API_KEY = "k1"
        private const val PAGE_SIZE = 20
        private val MOVIE_ITEM_KEYS = setOf(
            "adult", "backdrop_path", "genre_ids", "id", "original_language", "original_title", "overview",
            "popularity", "poster_path", "release_date", "title", "video", "vote_average", "vote_count",
        )
        private val SHOW_ITEM_KEYS = setOf(
            "backdrop_path", "first_air_date", "genre_ids", "id", "name", "origin_country", "original_language",
            "original_name", "overview", "popularity", "poster_path", "vote_average", "vote_count",
        )
        private val CATALOGUE_ONLY_KEYS = setOf("genre_ids", "cast", "crew", "watch", "recommendations", "release_type", "seasons")

        fun start(port: Int = 0): TmdbStandInServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            val executor = Executors.newCachedThreadPool { Thread(it, "tmdb-stand-in").apply { isDaemon = true } }
            server.executor = executor
            val standIn = TmdbStandInServer(server, executor)
            server.createContext("/") { standIn.handle(it) }
            server.start()
            return standIn
        }
    }

    private class Reply(val status: Int, val body: ByteArray, val contentType: String = "application/json;charset=utf-8")

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    private val log = CopyOnWriteArrayList<String>()

    /** path?query of each request, in the order they came. */
    val requests: List<String> get() = log.toList()

    /** Test hook: when set, every request is answered with this HTTP status and a TMDB error body. */
    @Volatile
    var failWith: Int? = null

    private val catalogue = loadCatalogue()
    private val movies = catalogue.getValue("movies").jsonArray.map { it.jsonObject }
    private val shows = catalogue.getValue("shows").jsonArray.map { it.jsonObject }
    private val people = catalogue.getValue("people").jsonArray.associateBy { it.jsonObject.int("id") }
    private val providers = catalogue.getValue("providers").jsonArray.associateBy { it.jsonObject.int("provider_id") }
    private val genres = catalogue.getValue("genres").jsonObject
    private val images = ConcurrentHashMap<String, ByteArray>()

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val uri = it.requestURI
            log += if (uri.rawQuery == null) uri.rawPath else "${uri.rawPath}?${uri.rawQuery}"
            val reply = try {
                reply(uri.path, parseQuery(uri.rawQuery))
            } catch (e: RuntimeException) {
                error(500)
            }
            it.responseHeaders.add("Content-Type", reply.contentType)
            it.sendResponseHeaders(reply.status, reply.body.size.toLong())
            it.responseBody.write(reply.body)
        }
    }

    private fun reply(path: String, params: Map<String, String>): Reply {
        failWith?.let { return error(it) }
        if (path.startsWith("/t/p/")) return image(path.removePrefix("/t/p/"))
        // Only the api_key query parameter is accepted here; TMDB v3 also takes a bearer token in
        // the Authorization header, which this server answers with 401.
        if (params["api_key"] != API_KEY) return error(401)
        if (!path.startsWith("/3/")) return error(404)
        val parts = path.removePrefix("/3/").trimEnd('/').split("/")
        // Parameters such as language and region are ignored here, so titles and overviews come
        // back as the catalogue has them, whereas TMDB localises them by language.
        return when (parts.joinToString("/")) {
            "configuration" -> json(configuration())
            "configuration/countries" -> json(catalogue.getValue("countries"))
            "discover/movie" -> page(discover(movies, params).map(::movieItem), params)
            "discover/tv" -> page(discover(shows, params).map(::showItem), params)
            "search/movie" -> page(search(movies, params, "title", "original_title").map(::movieItem), params)
            "search/tv" -> page(search(shows, params, "name", "original_name").map(::showItem), params)
            else -> media(parts, params)
        }
    }

    private fun media(parts: List<String>, params: Map<String, String>): Reply {
        val isMovie = parts[0] == "movie"
        val list = when (parts[0]) {
            "movie" -> movies
            "tv" -> shows
            else -> return error(404)
        }
        val id = parts.getOrNull(1)?.toIntOrNull()
        val entry = list.firstOrNull { it.int("id") == id } ?: return error(404)
        val sub = parts.drop(2)
        return when {
            sub.isEmpty() -> json(if (isMovie) movieDetail(entry) else showDetail(entry))
            sub == listOf("credits") -> json(credits(entry))
            sub == listOf("watch", "providers") -> json(watchProviders(entry, parts[0]))
            sub == listOf("recommendations") -> {
                val ids = entry["recommendations"]?.jsonArray?.map { it.jsonPrimitive.int }.orEmpty()
                val items = ids.mapNotNull { rec -> list.firstOrNull { it.int("id") == rec } }
                page(items.map { if (isMovie) movieItem(it) else showItem(it) }, params)
            }
            !isMovie && sub.size == 2 && sub[0] == "season" -> {
                val season = entry.getValue("seasons").jsonArray.map { it.jsonObject }
                    .firstOrNull { it.int("season_number") == sub[1].toIntOrNull() } ?: return error(404)
                json(seasonDetail(entry, season))
            }
            else -> error(404)
        }
    }

    // Discover: every *.gte / *.lte bound on an item field, with_release_type, air_date (any episode in range), sort_by.
    private fun discover(entries: List<JsonObject>, params: Map<String, String>): List<JsonObject> {
        val airFrom = params["air_date.gte"]
        val airTo = params["air_date.lte"]
        // Commas and pipes both mean any of the listed types here, and each movie holds a single
        // release_type; TMDB reads a comma as and and a pipe as or.
        val releaseTypes = params["with_release_type"]?.split(',', '|')?.map { it.trim().toInt() }
        // Unlike TMDB, only the .gte and .lte bounds, with_release_type and air_date filter here:
        // with_genres and the other with_ keys are ignored, and a bound on any item field counts,
        // dropping items that lack that field.
        val matching = entries.filter { entry ->
            params.all { (key, value) ->
                when {
                    key.startsWith("air_date.") -> true
                    key.endsWith(".gte") -> compare(entry[key.removeSuffix(".gte")], value)?.let { it >= 0 } ?: false
                    key.endsWith(".lte") -> compare(entry[key.removeSuffix(".lte")], value)?.let { it <= 0 } ?: false
                    else -> true
                }
            } &&
                (releaseTypes == null || entry["release_type"]?.jsonPrimitive?.int in releaseTypes) &&
                (airFrom == null && airTo == null || airDates(entry).any { (airFrom == null || it >= airFrom) && (airTo == null || it <= airTo) })
        }
        val (field, order) = (params["sort_by"] ?: "popularity.desc").split('.', limit = 2).let { it[0] to it.getOrElse(1) { "desc" } }
        // Items without the field come last, then ties go by id.
        val byField = Comparator<JsonObject> { a, b -> compare(a[field], b[field]?.jsonPrimitive?.content ?: "") ?: 0 }
        return matching.sortedWith(
            compareBy<JsonObject> { compare(it[field], "") == null }
                .then(if (order == "asc") byField else byField.reversed())
                .thenBy { it.int("id") },
        )
    }

    private fun search(entries: List<JsonObject>, params: Map<String, String>, vararg names: String): List<JsonObject> {
        val query = params["query"]?.trim().orEmpty()
        if (query.isEmpty()) return emptyList()
        return entries.filter { entry -> names.any { entry[it]?.jsonPrimitive?.content?.contains(query, ignoreCase = true) == true } }
            .sortedByDescending { it.getValue("popularity").jsonPrimitive.doubleOrNull }
    }

    /** Numbers compare as numbers, anything else as text; null when the item has no such value (or ""). */
    private fun compare(element: JsonElement?, value: String): Int? {
        val primitive = element as? JsonPrimitive ?: return null
        if (primitive is JsonNull || primitive.content.isEmpty()) return null
        val number = primitive.doubleOrNull
        val other = value.toDoubleOrNull()
        return if (number != null && other != null) number.compareTo(other) else primitive.content.compareTo(value)
    }

    private fun page(items: List<JsonObject>, params: Map<String, String>): Reply {
        val page = (params["page"] ?: "1").toIntOrNull()
        if (page == null || page < 1 || page > 500) return error(400)
        return json(buildJsonObject {
            put("page", page)
            put("results", JsonArray(items.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)))
            put("total_pages", (items.size + PAGE_SIZE - 1) / PAGE_SIZE)
            put("total_results", items.size)
        })
    }

    private fun configuration(): JsonObject {
        val configuration = catalogue.getValue("configuration").jsonObject
        // base_url and secure_base_url both point at this plain-HTTP server, where TMDB gives its
        // image host, over HTTPS for the secure one.
        val images = JsonObject(
            configuration.getValue("images").jsonObject +
                mapOf("base_url" to JsonPrimitive("$baseUrl/t/p/"), "secure_base_url" to JsonPrimitive("$baseUrl/t/p/")),
        )
        return JsonObject(configuration + ("images" to images))
    }

    private fun movieItem(movie: JsonObject) = JsonObject(movie.filterKeys { it in MOVIE_ITEM_KEYS })

    private fun showItem(show: JsonObject) = JsonObject(show.filterKeys { it in SHOW_ITEM_KEYS })

    private fun genreList(entry: JsonObject) = JsonArray(
        entry.getValue("genre_ids").jsonArray.map { id ->
            buildJsonObject {
                put("id", id)
                put("name", genres.getValue(id.jsonPrimitive.content))
            }
        },
    )

    private fun movieDetail(movie: JsonObject) =
        JsonObject(movie.filterKeys { it !in CATALOGUE_ONLY_KEYS } + ("genres" to genreList(movie)))

    private fun showDetail(show: JsonObject): JsonObject {
        val seasons = show.getValue("seasons").jsonArray.map { it.jsonObject }
        val summaries = seasons.map { season ->
            JsonObject(
                seasonHead(show, season) +
                    ("episode_count" to JsonPrimitive(season.getValue("episodes").jsonArray.size)),
            )
        }
        return JsonObject(
            show.filterKeys { it !in CATALOGUE_ONLY_KEYS } + mapOf(
                "genres" to genreList(show),
                "seasons" to JsonArray(summaries),
                "number_of_seasons" to JsonPrimitive(seasons.size),
                "number_of_episodes" to JsonPrimitive(seasons.sumOf { it.getValue("episodes").jsonArray.size }),
                "last_air_date" to (airDates(show).maxOrNull()?.let(::JsonPrimitive) ?: JsonNull),
            ),
        )
    }

    private fun seasonHead(show: JsonObject, season: JsonObject): Map<String, JsonElement> {
        val number = season.int("season_number")
        // Season ids are made as show id times 100 plus season number, so show 42 season 3 gets
        // 4203; TMDB's season ids are unrelated numbers.
        return season.filterKeys { it != "episodes" } + ("id" to JsonPrimitive(show.int("id") * 100 + number))
    }

    private fun seasonDetail(show: JsonObject, season: JsonObject): JsonObject {
        val number = season.int("season_number")
        val episodes = season.getValue("episodes").jsonArray.map { element ->
            val episode = element.jsonObject
            // Episode ids follow the same scheme, show 42, season 3, episode 7 giving 420307, and
            // crew and guest_stars are always empty here, while TMDB lists them.
            JsonObject(
                episode + mapOf(
                    "id" to JsonPrimitive(show.int("id") * 10000 + number * 100 + episode.int("episode_number")),
                    "season_number" to JsonPrimitive(number),
                    "crew" to JsonArray(emptyList()),
                    "guest_stars" to JsonArray(emptyList()),
                ),
            )
        }
        return JsonObject(seasonHead(show, season) + ("episodes" to JsonArray(episodes)))
    }

    private fun airDates(show: JsonObject): List<String> =
        show["seasons"]?.jsonArray.orEmpty().flatMap { season ->
            season.jsonObject.getValue("episodes").jsonArray.mapNotNull { (it.jsonObject["air_date"] as? JsonPrimitive)?.takeIf { date -> date !is JsonNull }?.content }
        }

    private fun credits(entry: JsonObject): JsonObject {
        val id = entry.int("id")
        fun credited(key: String) = entry[key]?.jsonArray.orEmpty().mapIndexed { index, element ->
            val credit = element.jsonObject
            val person = people.getValue(credit.int("person")).jsonObject
            // credit_id is made from the list name, item id and position, as cast-42-0, not an
            // opaque id as TMDB gives.
            JsonObject(
                person + credit.filterKeys { it != "person" } + mapOf(
                    "original_name" to person.getValue("name"),
                    "credit_id" to JsonPrimitive("$key-$id-$index"),
                ) + (if (key == "cast") mapOf("order" to JsonPrimitive(index)) else emptyMap()),
            )
        }
        return buildJsonObject {
            put("id", id)
            put("cast", JsonArray(credited("cast")))
            put("crew", JsonArray(credited("crew")))
        }
    }

    private fun watchProviders(entry: JsonObject, type: String): JsonObject {
        val id = entry.int("id")
        // The link points back at this server, which answers it with an error, unlike TMDB's link
        // to a page on its website.
        val results = entry["watch"]?.jsonObject.orEmpty().mapValues { (country, offers) ->
            JsonObject(
                mapOf("link" to JsonPrimitive("$baseUrl/$type/$id/watch?locale=$country")) +
                    offers.jsonObject.mapValues { (_, ids) -> JsonArray(ids.jsonArray.map { providers.getValue(it.jsonPrimitive.int) }) },
            )
        }
        return buildJsonObject {
            put("id", id)
            put("results", JsonObject(results))
        }
    }

    // A poster-shaped PNG in one colour taken from the file name; "original" is 500 wide, wN is N wide, hN is N high.
    private fun image(path: String): Reply {
        val size = path.substringBefore('/')
        val file = path.substringAfter('/', "")
        val number = size.drop(1).toIntOrNull()
        // Any wN or hN from 1 to 2000 pixels wide is drawn here, and h sizes give width N*2/3, so
        // h300 is 200 by 300; TMDB serves only the sizes its configuration lists.
        val width = when {
            size == "original" -> 500
            size.startsWith("w") && number != null -> number
            size.startsWith("h") && number != null -> number * 2 / 3
            else -> return error(404)
        }
        if (file.isEmpty() || '/' in file || width !in 1..2000) return error(404)
        val png = images.getOrPut(path) {
            val image = BufferedImage(width, width * 3 / 2, BufferedImage.TYPE_INT_RGB)
            val graphics = image.createGraphics()
            graphics.color = Color(file.hashCode() and 0xFFFFFF)
            graphics.fillRect(0, 0, image.width, image.height)
            graphics.dispose()
            ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
        return Reply(200, png, "image/png")
    }

    private fun error(status: Int): Reply {
        val (code, message) = when (status) {
            401 -> 7 to "Invalid API key: You must be granted a valid key."
            404 -> 34 to "The resource you requested could not be found."
            400 -> 22 to "Invalid page: Pages start at 1 and max at 500. They are expected to be an integer."
            else -> 11 to "Internal error: Something went wrong, contact TMDb."
        }
        return Reply(status, """{"success":false,"status_code":$code,"status_message":"$message"}""".toByteArray())
    }

    private fun json(element: JsonElement) = Reply(200, element.toString().toByteArray())

    private fun parseQuery(rawQuery: String?): Map<String, String> =
        rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun loadCatalogue(): JsonObject {
        val text = TmdbStandInServer::class.java.getResource("/tmdb-catalogue.json")!!.readText()
        val today = LocalDate.now(ZoneOffset.UTC)
        val relative = Regex("""today([+-]\d+)?""")
        fun resolve(element: JsonElement): JsonElement = when (element) {
            is JsonObject -> JsonObject(element.mapValues { resolve(it.value) })
            is JsonArray -> JsonArray(element.map(::resolve))
            is JsonPrimitive -> relative.matchEntire(element.content)?.takeIf { element.isString }
                ?.let { JsonPrimitive(today.plusDays(it.groupValues[1].ifEmpty { "0" }.toLong()).toString()) } ?: element
        }
        return resolve(Json.parseToJsonElement(text)).jsonObject
    }

    private fun JsonObject.int(key: String) = getValue(key).jsonPrimitive.int
}
