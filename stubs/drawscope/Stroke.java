// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package drawscope;

import android.graphics.Paint;

public final class Stroke {
    private final float width;
    private final int cap;

    /** cap: 0 butt, 1 round, 2 square. miter, join and the default-argument mask go unused. */
    public Stroke(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.cap = cap;
    }

    void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.values()[cap]);
    }
}
