package app.converter

import kotlinx.serialization.StringFormat

/**
 * Stands in under a readable name for the string serializer of Retrofit's kotlinx-serialization
 * converter (internal there): it holds the format that JsonConverterFactory hands on.
 */
class JsonConverter(val format: StringFormat)
