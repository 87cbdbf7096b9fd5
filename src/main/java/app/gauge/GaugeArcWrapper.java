package app.gauge;

import runtime.Composer;
import runtime.ChangedFlags;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ui.Modifier;

import kotlin.Unit;

/**
 * Re-runs GaugeArc with the arguments captured at creation, passing them on unchanged apart from
 * the flags.
 */
public final class GaugeArcWrapper extends Lambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final long fillColor;
    public final long borderColor;
    public final int changedFlags;
    public final int flags;

    public GaugeArcWrapper(int i, Modifier modifier, long j, float f, long j2, long j3, long j4, int i2, int i3) {
        super(2);
        this.variant = i;
        this.modifier = modifier;
        this.color = j;
        this.strokeWidth = f;
        this.trackColor = j2;
        this.fillColor = j3;
        this.borderColor = j4;
        this.changedFlags = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured flags before they are passed on. The int that invoke
        // receives is read and dropped.
        int changed = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        long j = this.fillColor;
        long j2 = this.borderColor;
        GaugeComposables.GaugeArc(this.variant, this.modifier, this.color, this.strokeWidth, this.trackColor, j, j2, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
