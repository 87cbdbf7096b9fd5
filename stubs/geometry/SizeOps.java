// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package geometry;

/** Reads sizes packed by layout.Offsets. */
public final class SizeOps {
    public static float width(long size) {
        return OffsetOps.x(size);
    }

    public static float height(long size) {
        return OffsetOps.y(size);
    }
}
