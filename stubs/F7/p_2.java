// Stands in for a lambda class into which R8 merged several lambdas with a kind selector; the served library
// holds these lambdas privately. Kind 8, the one the decompiled e8.JsonElementSerializer makes, is the builder
// block of JsonElement's descriptor: one element for each kind of JSON element, each descriptor deferred
// (JsonArray's descriptor reads JsonElement's).
package F7;

import b8.DeferredDescriptor;
import b8.DescriptorBuilder;

import e8.JsonArrayDescriptor;
import e8.JsonLiteralSerializer;
import e8.JsonNullSerializer;
import e8.JsonObjectSerializer;
import e8.JsonPrimitiveSerializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class p_2 implements Function1 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        if (kind != 8) {
            throw new IllegalStateException("p_2 kind " + kind + " is not part of this build");
        }
        DescriptorBuilder elements = (DescriptorBuilder) builder;
        DescriptorBuilder.element(elements, "JsonPrimitive", new DeferredDescriptor(() -> JsonPrimitiveSerializer.descriptor));
        DescriptorBuilder.element(elements, "JsonNull", new DeferredDescriptor(() -> JsonNullSerializer.descriptor));
        DescriptorBuilder.element(elements, "JsonLiteral", new DeferredDescriptor(() -> JsonLiteralSerializer.descriptor));
        DescriptorBuilder.element(elements, "JsonObject", new DeferredDescriptor(() -> JsonObjectSerializer.descriptor));
        DescriptorBuilder.element(elements, "JsonArray", new DeferredDescriptor(() -> JsonArrayDescriptor.INSTANCE));
        return Unit.INSTANCE;
    }
}
