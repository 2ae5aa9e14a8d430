// Stands in for the hosted weather service (not reachable here): an HTTP server on this machine,
// okhttp's MockWebServer with a Dispatcher, that answers the endpoints the app calls and the
// image, video, style and page URLs its answers name, from the one data file beside it
// (weather-data.json). Each answer is worked out per request: a search filters the places by the
// query (and orders them by distance from lat/lng), a detail answers the requested ids, the export
// call answers the sections of its include list, all dates and times count from now, a posted
// rating is kept and printed. Images are plain placeholder PNGs written here; a video is one second
// of silence. Compiled only by the start command (pom.xml, profile start).
package weatherservice

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.zip.CRC32
import java.util.zip.Deflater
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class WeatherService(dataFile: File) : Dispatcher() {
    private val server = MockWebServer()
    private val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    private val ratings = mutableListOf<JsonObject>()
    private lateinit var base: String

    val url: String get() = base

    fun start(): WeatherService {
        server.dispatcher = this
        server.start()
        base = server.url("/").toString()
        return this
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val path = url.encodedPath.removePrefix("/")
        val parts = path.split('/')
        return when {
            path == "api/apps/weather/v2/detail" -> json(detail(url))
            path == "api/apps/weather/v2/search" -> json(search(url))
            path == "api/apps/weather/v2/state-forecast" -> json(stateForecastMapping())
            path == "api/apps/weather/rating" && request.method == "POST" -> json(rate(request))
            path == "export/apps/weather.php" -> json(export(url))
            path == "weather/v2/rain-radar" -> json(radar())
            path == "map_info_v2.json" -> json(fill(data.obj("maps")))
            path == "remote-config.json" -> json(data.obj("remoteConfig"))
            parts.size == 3 && parts[0] == "webcams" && parts[2] == "archive" -> webcamArchive(parts[1], url)
            parts[0] == "images" -> MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(placeholder(path)))
            parts[0] == "videos" -> MockResponse().setHeader("Content-Type", "audio/wav").setBody(okio.Buffer().write(silence()))
            path == "styles/basic.json" -> json(style())
            parts[0] == "pages" -> page(parts)
            else -> MockResponse().setResponseCode(404)
        }
    }

    // --- the v2 API

    private fun search(url: HttpUrl): JsonArray {
        val query = url.queryParameter("query")?.trim().orEmpty()
        val from = point(url)
        val found = places.filter { query.isEmpty() || it.str("name").contains(query, ignoreCase = true) }
            .map { it to (from?.let { p -> km(p, it) } ?: 0.0) }
            // Without a query the places near lat/lng are suggested.
            .filter { (_, distance) -> query.isNotEmpty() || (from != null && distance <= NEARBY_KM) }
            .sortedBy { it.second }
        return JsonArray(found.map { (place, _) ->
            buildJsonObject {
                listOf("id", "elevation", "name", "country", "federalState", "type").forEach { put(it, place.getValue(it)) }
            }
        })
    }

    private fun detail(url: HttpUrl): JsonArray {
        val ids = url.queryParameterValues("ids[]").filterNotNull()
        val requested = places.filter { it.str("id") in ids || it.str("legacyId") in ids }.map { weather(it, false) }
        // lat/lng ask for the weather where the device is: the nearest place, marked as such.
        val located = point(url)?.let { p -> places.minByOrNull { km(p, it) }?.let { weather(it, true) } }
        return JsonArray(requested + listOfNotNull(located))
    }

    private fun stateForecastMapping() = JsonArray(places.flatMap { place ->
        place.getValue("pages").jsonArray.map { page ->
            buildJsonObject {
                listOf("id", "elevation", "name", "country", "federalState").forEach { put(it, place.getValue(it)) }
                putJsonObject("type") { put("mountain", place.getValue("mountain")); put("reference", page) }
            }
        }
    })

    private fun weather(place: JsonObject, geoLocated: Boolean): JsonObject {
        val zone = ZoneId.of(place.str("timezone"))
        val today = LocalDate.now(zone)
        val now = Instant.now()
        val days = place.getValue("days").jsonArray.map { it.jsonArray }
        // Temperatures run between the day's minimum at 3 o'clock and its maximum at 15 o'clock.
        fun at(time: Instant): Pair<JsonArray, Double>? {
            val local = time.atZone(zone)
            val day = days.getOrNull((local.toLocalDate().toEpochDay() - today.toEpochDay()).toInt()) ?: return null
            val (min, max) = day[1].jsonPrimitive.double to day[2].jsonPrimitive.double
            val hour = local.hour + local.minute / 60.0
            // A cosine stands in for a forecast curve: at 09:00 local with a minimum of 2 and a
            // maximum of 10 it gives 2 + 8 × (1 − cos 90°) / 2 = 6; a day before today or past the
            // data file's last day gives null.
            return day to min + (max - min) * (1 - cos(2 * PI * (hour - 3) / 24)) / 2
        }
        // A slot's temperature is the one at its middle.
        fun slot(time: Instant, hours: Int) = at(time.plusSeconds(hours * 1800L))?.let { (day, temperature) ->
            buildJsonObject {
                put("timestamp", time.epochSecond)
                put("interval", hours)
                condition(day[0].jsonPrimitive.content).forEach { (key, value) -> put(key, value) }
                putJsonObject("temperature") { put("value", round1(temperature)) }
            }
        }
        val hour = now.epochSecond / 3600 * 3600
        return buildJsonObject {
            listOf("id", "legacyId", "country", "federalState", "elevation", "name", "source", "lat", "lng").forEach { put(it, place.getValue(it)) }
            put("isGeoLocationBased", geoLocated)
            putJsonObject("timezone") { put("name", zone.id); put("offset", zone.rules.getOffset(now).totalSeconds) }
            putJsonObject("forecastCurrent") {
                val (day, temperature) = at(now)!!
                put("timestamp", now.epochSecond)
                put("symbol", condition(day[0].jsonPrimitive.content).getValue("symbol"))
                putJsonObject("temperature") { put("value", round1(temperature)) }
            }
            // Hourly slots whose middle falls past the data file's last day are left out, so with
            // two days of data the list can hold fewer than 48.
            put("forecastShort", JsonArray((0 until 48).mapNotNull { slot(Instant.ofEpochSecond(hour + it * 3600L), 1) }))
            putJsonArray("forecastLong") {
                days.forEachIndexed { index, day ->
                    val date = today.plusDays(index.toLong())
                    val midnight = date.atStartOfDay(zone).toInstant()
                    add(buildJsonObject {
                        put("date", date.toString())
                        condition(day[0].jsonPrimitive.content).forEach { (key, value) -> put(key, value) }
                        putJsonObject("temperature") { put("valueMin", day[1]); put("valueMax", day[2]) }
                        put("sunInfo", sunInfo(place, date, zone))
                        // The four six-hour intervals take the temperature at 03:00, 09:00, 15:00
                        // and 21:00 local time, so the first shows the day's minimum and the third
                        // its maximum, except on a day whose clocks change.
                        put("intervals", JsonArray((0 until 4).mapNotNull { slot(midnight.plusSeconds(it * 6 * 3600L), 6) }))
                    })
                }
            }
            put("weatherStations", JsonArray(near(stations, place, STATION_KM).map { (station, distance) -> stationDto(station, distance) }))
            put("webcams", JsonArray(near(webcams, place, WEBCAM_KM).map { (webcam, distance) -> webcamDto(webcam, distance) }))
            data.obj("inca").obj("offsets")[place.str("id")]?.let { putJsonObject("inca") { put("offset", it) } }
        }
    }

    private fun stationDto(station: JsonObject, distance: Double) = buildJsonObject {
        listOf("id", "name", "elevation", "temperature", "precipitation", "sun", "wind").forEach { key -> station[key]?.let { put(key, it) } }
        put("symbol", condition(station.str("condition")).getValue("symbol"))
        put("timestamp", Instant.now().epochSecond / 600 * 600)
        put("distance", distance.roundToInt())
        put("link", "${base}pages/stations/${station.str("id")}")
    }

    private fun webcamDto(webcam: JsonObject, distance: Double) = buildJsonObject {
        val id = webcam.str("id")
        val zone = ZoneId.of(webcam.str("timezone"))
        listOf("id", "elevation", "description", "location", "lat", "lng", "type", "viewingDirection", "aspectRatio").forEach { put(it, webcam.getValue(it)) }
        put("copyright", fill(webcam.getValue("copyright")))
        put("distance", distance.roundToInt())
        put("timestamp", Instant.now().epochSecond / 600 * 600)
        putJsonObject("timezone") { put("name", zone.id); put("offset", zone.rules.getOffset(Instant.now()).totalSeconds) }
        put("image", "${base}images/webcams/$id/live.png")
        put("thumbnail", "${base}images/webcams/$id/thumb.png")
        // The app appends "&date=..." and "&day=..." to these two.
        put("archiveBaseLink", "${base}webcams/$id/archive?camera=$id")
        put("archiveImageBaseLink", "${base}images/webcams/$id/day.png?camera=$id")
        if (webcam.getValue("video").jsonPrimitive.boolean) putJsonObject("video") { put("link", "${base}videos/$id") }
    }

    private fun webcamArchive(id: String, url: HttpUrl): MockResponse {
        val webcam = webcams.firstOrNull { it.str("id") == id } ?: return MockResponse().setResponseCode(404)
        val zone = ZoneId.of(webcam.str("timezone"))
        val date = url.queryParameter("date")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return MockResponse().setResponseCode(400)
        val archive = data.obj("archive")
        val step = archive.int("stepMinutes")
        val now = Instant.now()
        // Pictures of the last two weeks, taken every few minutes over the day, none yet to come.
        val shots = if (date.isBefore(LocalDate.now(zone).minusDays(13))) emptyList() else
            (archive.int("fromHour") * 60..archive.int("toHour") * 60 step step)
                .map { date.atStartOfDay(zone).plusMinutes(it.toLong()) }
                .filter { !it.toInstant().isAfter(now) }
        return json(JsonArray(shots.map { shot ->
            buildJsonObject {
                put("hour", shot.hour)
                put("min", shot.minute)
                put("filetime", shot.toEpochSecond())
                put("src", "${base}images/webcams/$id/${shot.toEpochSecond()}.png")
                put("sfiletime", shot.format(DateTimeFormatter.ofPattern("HH:mm")))
            }
        }))
    }

    private fun rate(request: RecordedRequest): JsonObject {
        val rating = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        val stars = rating["Rating"]?.jsonPrimitive?.content?.toIntOrNull()
        if (stars == null || stars !in 1..5) return buildJsonObject { put("Success", false); put("Error", "A rating is 1 to 5 stars") }
        synchronized(ratings) { ratings += rating }
        println("weather service: rating ${ratings.size} kept: $stars stars, \"${rating["Text"]?.jsonPrimitive?.content.orEmpty()}\"")
        // Ratings live only in memory and end with the server; the ID is the count kept so far, so
        // the first accepted rating gets 1.
        return buildJsonObject { put("ID", ratings.size); put("Success", true) }
    }

    // --- the export call (weather.php): the sections that its include list names

    private fun export(url: HttpUrl): JsonObject {
        val include = url.queryParameter("include").orEmpty().split(',').toSet()
        val ids = url.queryParameter("q")?.split(',')?.filter { it.isNotBlank() }.orEmpty()
        val now = Instant.now().epochSecond
        return buildJsonObject {
            putJsonObject("Options") { put("include", include.joinToString(",")); url.queryParameter("t")?.toLongOrNull()?.let { put("t", it) } }
            putJsonObject("Timings") { put("CurrentTimestamp", now) }
            if ("Status" in include) putJsonObject("Status") { put("Timestamp", now); put("Branding", fill(data.getValue("advertisement"))) }
            if ("Countries" in include) put("Countries", data.getValue("countries"))
            if ("Regions" in include) put("Regions", data.getValue("regions"))
            if ("WeatherLocations" in include) putJsonObject("WeatherLocations") {
                put("Modified", JsonArray(places.map { place ->
                    buildJsonObject {
                        put("ID", place.str("id")); put("Name", place.str("name")); put("ID_Bundesland", place.obj("federalState").getValue("id"))
                        put("Hoehe", place.getValue("elevation")); put("Lat", place.getValue("lat")); put("Lng", place.getValue("lng"))
                        put("Typ", place.obj("type").getValue("id").jsonPrimitive.int)
                    }
                }))
                // No place is ever reported removed; the places of the data file are all listed as
                // modified.
                putJsonArray("Removed") {}
            }
            if ("Snowforecasts" in include) put("Snowforecasts", precipitationForecasts())
            if ("IncaSnow" in include) put("IncaSnow", precipitationAnalyses())
            if ("WeatherText" in include) put("WeatherText", weatherTexts())
            if ("WeatherStations" in include) putJsonObject("WeatherStations") {
                put("Stations", JsonArray(stations.map { station ->
                    buildJsonObject {
                        put("ID", station.getValue("id")); put("Name", station.getValue("name")); put("ID_Bundesland", station.getValue("region"))
                        put("Seehoehe", station.getValue("elevation")); put("Symbol", condition(station.str("condition")).obj("symbol").getValue("brinefen"))
                        put("Timestamp", now / 600 * 600); put("T", station.obj("temperature").getValue("value"))
                        station["precipitation"]?.let { put("RRR1", it.jsonObject.getValue("value")) }
                        station["sun"]?.let { put("Sonne", it.jsonObject.getValue("index")) }
                        put("Link", "${base}pages/stations/${station.str("id")}")
                    }
                }))
                put("Timestamp", now / 600 * 600)
            }
            if ("WeatherStationsMappings" in include) put("WeatherStationsMappings", JsonArray(
                places.filter { ids.isEmpty() || it.str("id") in ids }.map { place ->
                    buildJsonObject {
                        put("ID_WeatherLocations", place.str("id"))
                        put("WeatherStations", JsonArray(near(stations, place, STATION_KM).map { (station, distance) ->
                            buildJsonObject { put("ID", station.getValue("id")); put("DistanceKm", distance.roundToInt()) }
                        }))
                    }
                }))
            if ("Inca" in include) put("Inca", inca())
        }
    }

    private fun weatherTexts() = JsonArray(data.getValue("weatherTexts").jsonArray.map { text ->
        val t = text.jsonObject
        val day = LocalDate.now(ZoneOffset.UTC).plusDays(t.getValue("DayOffset").jsonPrimitive.long)
        JsonObject(t + mapOf("Datum" to JsonPrimitive(day.toString()), "DatumZeit" to JsonPrimitive("${LocalDate.now(ZoneOffset.UTC)} 05:00:00")))
    })

    private fun precipitationForecasts(): JsonObject {
        val spec = data.obj("precipitationForecasts")
        val today = LocalDate.now(ZoneOffset.UTC)
        val forecasts = countries.flatMap { country ->
            (0 until spec.int("days")).flatMap { day ->
                val start = today.plusDays(day.toLong()).atStartOfDay(ZoneOffset.UTC).toEpochSecond()
                spec.getValue("intervalsHours").jsonArray.map { it.jsonPrimitive.int }.flatMap { hours ->
                    (0 until 24 / hours).map { k ->
                        val from = start + k * hours * 3600L
                        buildJsonObject {
                            put("Day", start); put("Interval", hours); put("Tstart", from); put("Tend", from + hours * 3600L)
                            put("ProOnly", day >= spec.int("proOnlyFromDay")); put("Region", country.getValue("ID")); put("RegionName", country.getValue("Name"))
                            images("precipitation/${country.str("ID")}/$from-${hours}h").forEach { (key, value) -> put(key, value) }
                        }
                    }
                }
            }
        }
        val now = Instant.now().epochSecond
        return buildJsonObject { put("Forecasts", JsonArray(forecasts)); put("Timestamp", now); put("TimestampNextUpdate", now + spec.int("updateHours") * 3600L) }
    }

    private fun precipitationAnalyses(): JsonObject {
        val spec = data.obj("precipitationAnalyses")
        val now = Instant.now().epochSecond
        val hour = now / 3600 * 3600
        // The latest period of each length, and the one before it.
        val images = countries.flatMap { country ->
            spec.getValue("intervalsHours").jsonArray.map { it.jsonPrimitive.int }.flatMap { hours ->
                (0..1).map { back ->
                    val end = hour - back * hours * 3600L
                    // Both periods end on an hour boundary: at 14:20 UTC a 3-hour interval gives
                    // 11:00 to 14:00 as current and 08:00 to 11:00 before it.
                    buildJsonObject {
                        put("Interval", hours); put("TStart", end - hours * 3600L); put("TEnd", end)
                        put("ID_Countries", country.getValue("ID")); put("Current", if (back == 0) 1 else 0)
                        images("analyses/${country.str("ID")}/$end-${hours}h").forEach { (key, value) -> put(key, value) }
                    }
                }
            }
        }
        return buildJsonObject { put("Images", JsonArray(images)); put("Timestamp", now); put("TimestampNextUpdate", now + spec.int("updateHours") * 3600L) }
    }

    private fun images(name: String) =
        mapOf("Thumb" to "thumb", "Detail" to "detail", "Full" to "full").mapValues { JsonPrimitive("${base}images/$name-${it.value}.png") }

    private fun inca(): JsonObject {
        val spec = data.obj("inca")
        val step = spec.int("stepMinutes") * 60L
        val current = Instant.now().epochSecond / step * step
        val time = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Europe/Vienna"))
        fun frames(kind: String) = JsonArray((-spec.int("pastFrames")..spec.int("futureFrames")).map { i ->
            val at = current + i * step
            // With pastFrames 2 and futureFrames 3 there are six frames, offsets −2 to 3, the one
            // at 0 current; times are shown on the Vienna clock whatever the place.
            buildJsonObject {
                put("Src", "${base}images/inca/$kind/$at.png"); put("Time", time.format(Instant.ofEpochSecond(at)))
                put("Timestamp", at); put("IsForecast", i > 0); put("IsCurrent", i == 0)
            }
        })
        return buildJsonObject {
            put("ColorTableSPRR", spec.getValue("ColorTableSPRR")); put("ColorTableTT", spec.getValue("ColorTableTT"))
            putJsonObject("Austria") { put("MapsSPRR", frames("sprr")); put("MapsTT", frames("tt")); put("SrcLabels", "${base}images/inca/labels.png") }
        }
    }

    // --- the apps API: rain radar frames and the map definitions

    private fun radar(): JsonObject {
        val spec = data.obj("radar")
        val step = spec.int("stepMinutes") * 60L
        val current = Instant.now().epochSecond / step * step
        return buildJsonObject {
            put("host", base)
            // Unlike the INCA frames, pastFrames here counts the current frame: pastFrames 3 gives
            // offsets −2, −1 and 0, all typed past.
            put("radar", JsonArray((-spec.int("pastFrames") + 1..spec.int("futureFrames")).map { i ->
                val at = current + i * step
                buildJsonObject { put("path", "images/radar/$at/{z}/{x}/{y}.png"); put("timestamp", at); put("type", if (i > 0) "future" else "past") }
            }))
            put("headers", spec.getValue("headers"))
        }
    }

    /** A MapLibre style: a plain background and the outlines of the map's coverage. */
    private fun style(): JsonObject {
        val polygons = data.obj("maps").getValue("maps").jsonArray[0].jsonObject.getValue("bounding_polygons").jsonArray
        return buildJsonObject {
            put("version", 8)
            putJsonObject("sources") {
                putJsonObject("borders") {
                    put("type", "geojson")
                    putJsonObject("data") {
                        put("type", "FeatureCollection")
                        put("features", JsonArray(polygons.map { polygon ->
                            buildJsonObject {
                                put("type", "Feature"); putJsonObject("properties") {}
                                // The first point is appended again so each outline is drawn as a
                                // closed ring.
                                putJsonObject("geometry") { put("type", "LineString"); put("coordinates", JsonArray(polygon.jsonArray + polygon.jsonArray[0])) }
                            }
                        }))
                    }
                }
            }
            putJsonArray("layers") {
                add(buildJsonObject { put("id", "background"); put("type", "background"); putJsonObject("paint") { put("background-color", "#e4eadc") } })
                add(buildJsonObject {
                    put("id", "borders"); put("type", "line"); put("source", "borders")
                    putJsonObject("paint") { put("line-color", "#7a6a8a"); put("line-width", 2) }
                })
            }
        }
    }

    private fun page(parts: List<String>): MockResponse {
        val title = when (parts.getOrNull(1)) {
            "stations" -> stations.firstOrNull { it.str("id") == parts.getOrNull(2) }?.str("name")
            "webcams" -> webcams.firstOrNull { it.str("id") == parts.getOrNull(2) }?.str("description")
            "ads" -> "Advertisement"
            else -> null
        } ?: return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<html><head><title>$title</title></head><body><h1>$title</h1><p>A page of the weather service's stand-in.</p></body></html>")
    }

    // --- helpers

    private val places get() = data.getValue("places").jsonArray.map { it.jsonObject }
    private val stations get() = data.getValue("stations").jsonArray.map { it.jsonObject }
    private val webcams get() = data.getValue("webcams").jsonArray.map { it.jsonObject }
    private val countries get() = data.getValue("countries").jsonArray.map { it.jsonObject }

    private fun condition(name: String) = data.obj("conditions").obj(name)

    private fun near(items: List<JsonObject>, place: JsonObject, limitKm: Double) =
        items.map { it to km(place.double("lat") to place.double("lng"), it) }.filter { it.second <= limitKm }.sortedBy { it.second }

    private fun point(url: HttpUrl): Pair<Double, Double>? {
        val lat = url.queryParameter("lat")?.toDoubleOrNull() ?: return null
        val lng = url.queryParameter("lng")?.toDoubleOrNull() ?: return null
        return lat to lng
    }

    /** Great-circle distance in km. */
    private fun km(from: Pair<Double, Double>, to: JsonObject): Double {
        val (lat1, lng1) = Math.toRadians(from.first) to Math.toRadians(from.second)
        val (lat2, lng2) = Math.toRadians(to.double("lat")) to Math.toRadians(to.double("lng"))
        val a = sin((lat2 - lat1) / 2).let { it * it } + cos(lat1) * cos(lat2) * sin((lng2 - lng1) / 2).let { it * it }
        return 2 * 6371 * asin(sqrt(a))
    }

    /** Sunrise and sunset from the latitude and the day of the year; the moon from its 29.53-day cycle. */
    private fun sunInfo(place: JsonObject, date: LocalDate, zone: ZoneId): JsonObject {
        val declination = Math.toRadians(-23.44) * cos(2 * PI / 365 * (date.dayOfYear + 10))
        // On day 172 of the year (declination about +23.44°) at latitude 48° this gives acos(−tan
        // 48° × tan 23.44°) ≈ 118.8°, a half-day of about 7.9 hours; the clamp keeps polar days
        // and nights inside acos's range.
        val halfDay = Math.toDegrees(acos((-tan(Math.toRadians(place.double("lat"))) * tan(declination)).coerceIn(-1.0, 1.0))) / 15
        // Solar noon is taken as 12:00 UTC less four minutes per degree east, with no equation of
        // time or refraction, so times can differ by minutes from true sunrise and sunset; at
        // longitude 15 noon is 11:00 UTC.
        val noon = date.atStartOfDay(ZoneOffset.UTC).toEpochSecond() + ((12 - place.double("lng") / 15) * 3600).toLong()
        val sunrise = noon - (halfDay * 3600).toLong()
        val sunset = noon + (halfDay * 3600).toLong()
        val age = ((noon - NEW_MOON) / 86400.0).mod(29.53) / 29.53
        // The moon is not computed: moonrise trails sunrise by the phase's share of a day, moonset
        // follows 12 h 25 min later, and moonPhase is the age in eighths, 0 to 7.
        val moonrise = sunrise + (age * 86400).toLong()
        return buildJsonObject {
            put("sunrise", sunrise); put("sunset", sunset)
            put("civilTwilightBegin", sunrise - 1800); put("civilTwilightEnd", sunset + 1800)
            put("moonrise", moonrise); put("moonset", moonrise + 12 * 3600L + 1500)
            put("moonPhase", (age * 8).toInt() % 8)
        }
    }

    /** Puts this server's address in place of {base}. */
    private fun fill(element: JsonElement): JsonElement = when (element) {
        is JsonObject -> JsonObject(element.mapValues { fill(it.value) })
        is JsonArray -> JsonArray(element.map { fill(it) })
        is JsonPrimitive -> if (element.isString) JsonPrimitive(element.content.replace("{base}", base)) else element
    }

    private fun json(body: JsonElement) = MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun JsonObject.obj(key: String) = getValue(key).jsonObject
    private fun JsonObject.str(key: String) = getValue(key).jsonPrimitive.content
    private fun JsonObject.int(key: String) = getValue(key).jsonPrimitive.int
    private fun JsonObject.double(key: String) = getValue(key).jsonPrimitive.double
    private fun round1(value: Double) = (value * 10).roundToInt() / 10.0

    companion object {
        private const val NEARBY_KM = 100.0
        private const val STATION_KM = 60.0
        private const val WEBCAM_KM = 40.0
        private const val NEW_MOON = 947182440L // 2000-01-06 18:14 UTC

        /** One solid PNG, its size by kind, its colour from the path, so each frame and picture differs. */
        fun placeholder(path: String): ByteArray {
            val kind = path.split('/').getOrElse(1) { "" }
            val (width, height) = when (kind) {
                "webcams" -> if (path.contains("thumb") || path.contains("day.png")) 160 to 90 else 640 to 360
                "radar" -> 256 to 256
                "ads" -> 360 to 120
                "maps" -> 96 to 96
                else -> 400 to 300
            }
            val hue = (path.hashCode() and 0xff)
            // Radar tiles are see-through, so the map shows beneath them.
            val pixel = byteArrayOf(90, (120 + hue / 4).toByte(), (150 + hue / 3).toByte(), if (kind == "radar") 96 else -1)
            val raw = ByteArrayOutputStream()
            repeat(height) { raw.write(0); repeat(width) { raw.write(pixel) } }
            val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
            val compressed = ByteArrayOutputStream().apply { val buffer = ByteArray(8192); while (!deflater.finished()) write(buffer, 0, deflater.deflate(buffer)) }
            val png = ByteArrayOutputStream()
            val out = DataOutputStream(png)
            out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
            fun chunk(type: String, body: ByteArray) {
                out.writeInt(body.size)
                val typed = type.toByteArray() + body
                out.write(typed)
                out.writeInt(CRC32().apply { update(typed) }.value.toInt())
            }
            chunk("IHDR", ByteArrayOutputStream().also { DataOutputStream(it).run { writeInt(width); writeInt(height); write(byteArrayOf(8, 6, 0, 0, 0)) } }.toByteArray())
            chunk("IDAT", compressed.toByteArray())
            chunk("IEND", ByteArray(0))
            return png.toByteArray()
        }

        /** One second of silent 8 kHz mono PCM in a WAV file. */
        fun silence(): ByteArray {
            val samples = 8000
            val out = ByteArrayOutputStream()
            fun le(value: Int, bytes: Int) = repeat(bytes) { out.write(value shr (8 * it) and 0xff) }
            out.write("RIFF".toByteArray()); le(36 + samples, 4); out.write("WAVEfmt ".toByteArray())
            le(16, 4); le(1, 2); le(1, 2); le(8000, 4); le(8000, 4); le(1, 2); le(8, 2)
            out.write("data".toByteArray()); le(samples, 4)
            repeat(samples) { out.write(128) }
            return out.toByteArray()
        }
    }
}
