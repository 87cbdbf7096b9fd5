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
    public final int tag;
    public final Modifier modifier;
    public final int changed;
    public final int flags;

    /**
     * Argument order differs from field order: the last int is kind, the first is tag.
     */
    public GaugeLayerWrapper(int i, Modifier modifier, int i2, int i3, int i4) {
        super(2);
        this.kind = i4;
        this.tag = i;
        this.modifier = modifier;
        this.changed = i2;
        this.flags = i3;
    }

    /**
     * kind 0 draws GaugeTrack, 1 draws GaugeNeedle, and any other value draws GaugeValue. The int
     * parameter is unused; flags come from the captured changed value with bit 0 set.
     */
    public final void render(Composer composer, int i) {
        int i2 = this.kind;
        Modifier modifier = this.modifier;
        int i3 = this.tag;
        int i4 = this.flags;
        int i5 = this.changed;
        switch (i2) {
            case 0:
                GaugeComposables.GaugeTrack(i3, modifier, composer, ChangedFlags.updateChangedFlags(i5 | 1), i4);
                return;
            case 1:
                ArcGauges.GaugeNeedle(i3, modifier, composer, ChangedFlags.updateChangedFlags(i5 | 1), i4);
                return;
            default:
                ArcGauges.GaugeValue(i3, modifier, composer, ChangedFlags.updateChangedFlags(i5 | 1), i4);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every branch calls render, which does the dispatch by kind itself.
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
