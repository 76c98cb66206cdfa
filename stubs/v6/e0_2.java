// kotlinx.serialization's KType.kclass() under the obfuscated name v6.e0_2.g, handed on to the library's (Kotlin-internal) routine.
package v6;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class e0_2 {
    private e0_2() {}

    public static KClass<Object> g(KType type) {
        return kotlinx.serialization.internal.Platform_commonKt.kclass(type);
    }
}
