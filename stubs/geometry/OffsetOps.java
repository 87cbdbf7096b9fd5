// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package geometry;

import layout.Offsets;

/** Reads and adds offsets packed by layout.Offsets. */
public final class OffsetOps {
    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long plus(long a, long b) {
        return Offsets.of(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return Offsets.of(x(a) - x(b), y(a) - y(b));
    }
}
