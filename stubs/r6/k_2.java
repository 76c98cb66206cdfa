// kotlinx.serialization's serializer caches under the obfuscated name r6.k_2 (a/b = by class, plain/nullable; c/d = by class and type arguments, plain/nullable), handed on to the library's own (Kotlin-internal) routines.
package r6;

import java.util.List;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public final class k_2 {
    /**
     * a and c behave alike here, as do b and d. Each only forwards its nullable flag to the
     * library's shared routines and holds no cache of its own, unlike the library's four separate
     * caches.
     */
    public static final k_2 a = new k_2(false);
    public static final k_2 b = new k_2(true);
    public static final k_2 c = new k_2(false);
    public static final k_2 d = new k_2(true);

    private final boolean nullable;

    private k_2(boolean nullable) {
        this.nullable = nullable;
    }

    public KSerializer<?> b(KClass<Object> kClass) {
        return SerializersCacheKt.findCachedSerializer(kClass, nullable);
    }

    public Object a(KClass<Object> kClass, List<? extends KType> typeArguments) {
        Object result = SerializersCacheKt.findParametrizedCachedSerializer(kClass, typeArguments, nullable);
        return result instanceof Result.Failure ? new K5.n_2(((Result.Failure) result).exception) : result;
    }

    public static List<KSerializer<Object>> serializersForParameters(SerializersModule module, List<? extends KType> typeArguments, boolean failOnMissing) {
        return SerializersKt.serializersForParameters(module, typeArguments, failOnMissing);
    }

    public static KSerializer<?> parametrizedSerializerOrNull(KClass<Object> kClass, List<? extends KSerializer<Object>> serializers, Function0<? extends KClassifier> elementClassifier) {
        return SerializersKt.parametrizedSerializerOrNull(kClass, serializers, elementClassifier);
    }
}
