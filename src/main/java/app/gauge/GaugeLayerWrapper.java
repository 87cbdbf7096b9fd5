/*
 * Replays one of three gauge composables with captured arguments. kind chooses the target: 0 calls
 * GaugeComposables.GaugeTrack, 1 calls ArcGauges.GaugeNeedle, and any other value calls
 * ArcGauges.GaugeValue. All three get the same percent, modifier and flags, plus the captured
 * changed flags ORed with 1 and passed through ChangedFlags.updateChangedFlags.
 */
package app.gauge;

import runtime.Composer;
import runtime.ChangedFlags;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ui.Modifier;

import widgets.ArcGauges;

import kotlin.Unit;

public final class GaugeLayerWrapper extends Lambda implements Function2 {
    public final int kind;
    public final int percent;
    public final Modifier modifier;
    public final int changed;
    public final int flags;

    /**
     * Argument order differs from field order: the last int is kind, the first is percent.
     */
    public GaugeLayerWrapper(int percent, Modifier modifier, int changed, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.percent = percent;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * The int parameter is never read; the flags come only from the captured changed field.
     */
    public final void render(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                GaugeComposables.GaugeTrack(this.percent, this.modifier, composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.flags);
                return;
            case 1:
                ArcGauges.GaugeNeedle(this.percent, this.modifier, composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.flags);
                return;
            // This branch also catches any kind outside 0 and 1, such as a negative value.
            default:
                ArcGauges.GaugeValue(this.percent, this.modifier, composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.flags);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every branch makes the same render call, so the result does not depend on kind here;
        // render does the real dispatch.
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
