/*
 * Recomposes GaugeComposables.GaugeArc with the captured arguments when called with a Composer.
 * The int argument is unboxed but not used. The stored changed flags are ORed with 1 and passed
 * through ChangedFlags.updateChangedFlags before the call.
 */
package app.gauge;

import runtime.Composer;
import runtime.ChangedFlags;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ui.Modifier;

import kotlin.Unit;

public final class GaugeArcWrapper extends Lambda implements Function2 {
    public final int percent;
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final long fillColor;
    public final long borderColor;
    public final int changedFlags;
    public final int flags;

    public GaugeArcWrapper(int percent, Modifier modifier, long color, float strokeWidth, long trackColor, long fillColor, long borderColor, int changedFlags, int flags) {
        super(2);
        this.percent = percent;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.fillColor = fillColor;
        this.borderColor = borderColor;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the captured changedFlags, not from the argument passed in.
        int changed = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        GaugeComposables.GaugeArc(this.percent, this.modifier, this.color, this.strokeWidth, this.trackColor, this.fillColor, this.borderColor, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
