/*
 * Draws the signal gauge straight onto a composer's canvas. Each composable draws once and leaves
 * a wrapper of all its arguments but the composer in composer.restart, which MainActivity invokes
 * to draw again. angleOf turns percents into dial angles. GaugeArc hands the tick angles and the
 * value's angle to GaugeArcDrawer, while GaugeTrack draws its band with its own Paint.
 */
package app.gauge;

import android.graphics.Paint;
import android.graphics.RectF;

import drawscope.DrawScope;

import graphics.Color;

import layout.Offsets;

import runtime.Composer;
import runtime.FloatState;

import ui.Modifier;

import java.util.List;
import java.util.stream.IntStream;

/**
 * The signal gauge. A value is a percent 0..100 of signal; on the dial it is an angle in degrees
 * (0 = 3 o'clock, 90 = up) running from 225 at the bottom left over the top to -45 at the bottom
 * right.
 */
public final class GaugeComposables {
    /** Arc colours from the weakest signal to the strongest. */
    public static final List<Color> colorStops = List.of(new Color(0xFFE53935L), new Color(0xFFFDD835L), new Color(0xFF43A047L));
    /** Which of the angles (every 10%) get a tick mark: all but the two ends. */
    public static final List<Integer> sweepIndices = List.of(1, 2, 3, 4, 5, 6, 7, 8, 9);
    /** Turns the arc's gap, the sweep gradient's seam at 3 o'clock, down to 6 o'clock. */
    public static final float arcAlpha = 90f;
    /**
     * The 11 dial angles for 0, 10, ..., 100 percent, which are 225, 198, ..., -45 degrees.
     */
    static final List<Float> angles = IntStream.rangeClosed(0, 10).mapToObj(i -> angleOf(10 * i)).toList();

    public static float angleOf(int percent) {
        // At 2.7 degrees a percent, 0..100 spreads over 270 degrees: 0 is 225, 50 is 90 (straight
        // up) and 100 is -45. Values outside 0..100 are not clamped.
        return 225 - 2.7f * percent;
    }

    /** The whole gauge: ticks, coloured arc, a needle of color at the value, and the hub. */
    public static void GaugeArc(int percent, Modifier modifier, long color, float strokeWidth, long trackColor, long fillColor, long borderColor, Composer composer, int changed, int flags) {
        // Every size derives from strokeWidth. With the 24 that MainActivity passes, they are 24,
        // 24, 4.8, 12 and 12, with an offset of (12, 12).
        new GaugeArcDrawer(angles, strokeWidth, strokeWidth, trackColor, strokeWidth / 5, new FloatState(angleOf(percent)), strokeWidth / 2,
                strokeWidth / 2, fillColor, borderColor, color, 0.75f, Offsets.of(strokeWidth / 2, strokeWidth / 2)).invoke(new DrawScope(composer));
        composer.restart = new GaugeArcWrapper(percent, modifier, color, strokeWidth, trackColor, fillColor, borderColor, changed, flags);
    }

    /**
     * The part of the dial's track that the value covers, from the bottom left: a thin band inside
     * the coloured arc, which fills the outer tenth of the gauge's size.
     */
    public static void GaugeTrack(int percent, Modifier modifier, Composer composer, int changed, int flags) {
        // A tenth of the shorter side: a 480 px square gives 48, a 24 px stroke and an oval inset
        // by 72 px.
        float width = Math.min(composer.width, composer.height) / 10f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width / 2);
        paint.setColor(0xFF9E9E9E);
        // Canvas angles turn clockwise, so the dial's 225 degrees is the canvas's 135.
        RectF oval = new RectF(width * 1.5f, width * 1.5f, composer.width - width * 1.5f, composer.height - width * 1.5f);
        // Starts at the dial's zero and sweeps clockwise at 2.7 degrees a percent. A value of 50
        // sweeps 135 degrees to the top, and 100 sweeps 270 degrees to the bottom right.
        composer.canvas.drawArc(oval, -angleOf(0), angleOf(0) - angleOf(percent), false, paint);
        composer.restart = new GaugeLayerWrapper(percent, modifier, changed, flags, 0);
    }
}
