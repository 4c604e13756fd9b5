/*
 * Each instance builds a new Json, and ConfigBlock makes a fresh one each time it needs one.
 */
package json

import kotlinx.serialization.json.Json

/**
 * The JSON format of the API's bodies and of the stored session: unknown keys are skipped.
 */
class JsonSerializer {
    val json: Json = Json { ignoreUnknownKeys = true }
}
