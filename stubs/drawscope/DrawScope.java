// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package drawscope;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import geometry.OffsetOps;
import geometry.SizeOps;

import graphics.Brush;
import graphics.NativeCanvas;
import graphics.PathBuilder;

import layout.Offsets;

import runtime.Composer;

/**
 * Draws on the composer's canvas over its whole size. Colours are ARGB longs; the trailing
 * colour filter, blend mode and default-argument mask of the draw calls go unused.
 */
public final class DrawScope {
    private final DrawContext drawContext;

    public DrawScope(Composer composer) {
        drawContext = new DrawContext(new NativeCanvas(composer.canvas), Offsets.sizeOf(composer.width, composer.height));
    }

    public DrawContext getDrawContext() {
        return drawContext;
    }

    public long getSize() {
        return drawContext.getSize();
    }

    public long getCenter() {
        return Offsets.halfOf(getSize());
    }

    public float toPx(int dp) {
        // Uses the system display density, where Compose uses the density of the drawing scope.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** cap: 0 butt, 1 round, 2 square. */
    public void drawLine(long color, long start, long end, float strokeWidth, int cap, float alpha, Object colorFilter, int blendMode) {
        Paint paint = paint(color, alpha);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.values()[cap]);
        canvas().drawLine(OffsetOps.x(start), OffsetOps.y(start), OffsetOps.x(end), OffsetOps.y(end), paint);
    }

    public void drawPath(PathBuilder path, long color, float alpha, Fill style, Object colorFilter, int blendMode) {
        canvas().drawPath(path.internalPath, paint(color, alpha));
    }

    /** Strokes the whole oval in the box at topLeft: a sweep brush's transparent stops make any gap. */
    public static void drawArc(DrawScope scope, Brush brush, float alpha, long topLeft, long size, Stroke style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint);
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        style.applyTo(paint);
        float left = OffsetOps.x(topLeft);
        float top = OffsetOps.y(topLeft);
        scope.canvas().drawOval(left, top, left + SizeOps.width(size), top + SizeOps.height(size), paint);
    }

    /** A null style fills the circle. */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, Stroke style, int defaults) {
        Paint paint = paint(color, 1f);
        if (style != null) {
            style.applyTo(paint);
        }
        scope.canvas().drawCircle(OffsetOps.x(center), OffsetOps.y(center), radius, paint);
    }

    private Canvas canvas() {
        return drawContext.getCanvas().canvas;
    }

    private static Paint paint(long color, float alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Takes the ARGB from the low 32 bits, while a Compose sRGB Color keeps it in the high 32.
        paint.setColor((int) color);
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        return paint;
    }
}
