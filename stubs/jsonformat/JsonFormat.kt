// Library adapter: a JSON format over kotlinx.serialization.json.Json.
package jsonformat

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

abstract class JsonFormat(val json: Json) {
    fun decode(string: String, serializer: KSerializer<*>): Any? = json.decodeFromString(serializer, string)
}

/** The app's JSON: keys the models do not know are ignored. */
class ConfiguredJson : JsonFormat(Json { ignoreUnknownKeys = true })
