// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package layout;

import geometry.SizeOps;

/** Two floats packed in a long: x (or width) in the high 32 bits, y (or height) in the low. */
public final class Offsets {
    public static long of(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static long sizeOf(float width, float height) {
        return of(width, height);
    }

    /** The centre of a size. */
    public static long halfOf(long size) {
        return of(SizeOps.width(size) / 2, SizeOps.height(size) / 2);
    }
}
