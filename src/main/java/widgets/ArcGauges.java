/*
 * Draws two gauge layers onto the composer's canvas: the needle's point and the percent text. Each
 * call then stores a GaugeLayerWrapper in composer.restart with its own kind (1 for the needle, 2
 * for the value), so a later redraw can repeat exactly this layer.
 */
package widgets;

import android.graphics.Paint;

import app.gauge.GaugeComposables;
import app.gauge.GaugeLayerWrapper;

import drawscope.DrawScope;

import geometry.OffsetOps;

import layout.Offsets;

import runtime.Composer;

import ui.Modifier;

public final class ArcGauges {
    /** The needle's point: a line at the value's angle across the coloured arc's band, the outer tenth. */
    public static void GaugeNeedle(int percent, Modifier modifier, Composer composer, int changed, int flags) {
        DrawScope scope = new DrawScope(composer);
        // For a 200 px square, reach is 80 px.
        float reach = Math.min(composer.width, composer.height) * 0.4f;
        // angleOf returns dial degrees counterclockwise from 3 o'clock. Negating them gives screen
        // radians, where y grows downward, so 90 degrees points up.
        double angle = -Math.toRadians(GaugeComposables.angleOf(percent));
        long toward = Offsets.of((float) Math.cos(angle) * reach, (float) Math.sin(angle) * reach);
        long start = OffsetOps.plus(scope.getCenter(), toward);
        // The tip adds a quarter of toward, so the line runs from 0.4 to 0.5 of the smaller side
        // out from the centre, for example from radius 80 to radius 100 on a 200 px square.
        long tip = OffsetOps.plus(start, Offsets.of(OffsetOps.x(toward) / 4, OffsetOps.y(toward) / 4));
        scope.drawLine(0xFF212121L, start, tip, scope.toPx(3), 1, 1f, null, 3);
        // Kind 1 marks the needle, so invoking this restart redraws this layer with the same
        // percent.
        composer.restart = new GaugeLayerWrapper(percent, modifier, changed, flags, 1);
    }

    /** The value as a percent, under the centre. */
    public static void GaugeValue(int percent, Modifier modifier, Composer composer, int changed, int flags) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF212121);
        paint.setTextAlign(Paint.Align.CENTER);
        // On a 200 px square the text is about 33 px tall, and its baseline sits at y 160.
        paint.setTextSize(Math.min(composer.width, composer.height) / 6f);
        composer.canvas.drawText(percent + "%", composer.width / 2f, composer.height * 0.8f, paint);
        // Kind 2 marks the value text layer for redraws.
        composer.restart = new GaugeLayerWrapper(percent, modifier, changed, flags, 2);
    }
}
