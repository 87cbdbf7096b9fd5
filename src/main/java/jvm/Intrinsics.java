package jvm;

import kotlin.collections.CollectionsKt;

/** Kotlin's parameter and index checks, called here with the parameter's name first. */
public final class Intrinsics {
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
