package A4;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * kotlinx.serialization's JSON element descriptors, deferred, under their shortened name: kind 16
 * JsonPrimitive, 17 JsonNull, 18 JsonLiteral, 19 JsonObject, any other JsonArray.
 */
public final class v_2 implements Function0<SerialDescriptor> {
    private final int kind;

    public v_2(int kind) {
        this.kind = kind;
    }

    @Override
    public SerialDescriptor invoke() {
        switch (kind) {
            case 16:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 17:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 18:
                // JsonLiteral's serializer is internal; its descriptor is this string primitive.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral",
                        PrimitiveKind.STRING.INSTANCE);
            case 19:
                return JsonObject.Companion.serializer().getDescriptor();
            default:
                return JsonArray.Companion.serializer().getDescriptor();
        }
    }
}
