/*
 * Dispatches on kind to one of several small functions over an untyped argument. It can quarter an
 * Int, fill a placeholder lazy list, register the JsonElement subtype descriptors on a class
 * descriptor builder, or render a map entry as a JSON key and value. Each branch casts p1 to the
 * type it needs, so an argument of the wrong type throws instead of returning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.detail

import app.placeholder.PlaceholderContent
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.printQuoted
import serialization.DeferredDescriptor
import androidx.compose.foundation.lazy.LazyListScope
import lazy.LazyList

class SerializerLambda(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Integer division truncates toward zero: 200 gives 50, 7 gives 1 and -7 gives -1.
                // SubjectItemContent passes kind 1 as a slide offset, so its entries start a
                // quarter of their height below their final place.
                return (p1 as Int) / 4
            }
            1 -> {
                return (p1 as Int) / 4
            }
            2 -> {
                val scope = p1 as LazyListScope
                LazyList.item(scope, PlaceholderContent.header)
                // The placeholder always has three rows, whatever the length of the real content
                // it stands before.
                LazyList.items(scope, 3, null, PlaceholderContent.rows, 6)
                return Unit
            }
            3 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Names are registered in this order, each paired with its element's descriptor,
                // asked for on first use. JsonLiteral's serializer is internal; its descriptor is
                // this string primitive.
                builder.element("JsonPrimitive", DeferredDescriptor { JsonPrimitive.serializer().descriptor })
                builder.element("JsonNull", DeferredDescriptor { JsonNull.serializer().descriptor })
                builder.element("JsonLiteral", DeferredDescriptor { PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING) })
                builder.element("JsonObject", DeferredDescriptor { JsonObject.serializer().descriptor })
                builder.element("JsonArray", DeferredDescriptor { JsonArray.serializer().descriptor })
                return Unit
            }
            else -> {
                // Renders one JSON object entry as "key":value
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                val builder = StringBuilder()
                // printQuoted wraps the key in quotes and escapes characters such as quotes inside
                // it. The value's own toString supplies its JSON form, so key a with JsonPrimitive
                // 1 gives "a":1.
                builder.printQuoted(key)
                return builder.append(':').append(value).toString()
            }
        }
    }
}
