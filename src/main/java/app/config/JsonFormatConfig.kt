package app.config

import kotlinx.serialization.json.JsonBuilder

/**
 * Settings for a Json instance, picked by id; UiHelpers.buildJsonFormat applies them. 27 is the
 * API clients' format: server fields the DTOs don't hold are skipped, a null for a field with a
 * default takes the default, and requests carry every field, defaults included.
 */
class JsonFormatConfig(private val id: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (id) {
            27 -> {
                builder.ignoreUnknownKeys = true
                builder.coerceInputValues = true
                builder.isLenient = true
                builder.encodeDefaults = true
            }
            else -> throw AssertionError(id)
        }
    }
}
