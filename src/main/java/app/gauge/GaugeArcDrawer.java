package app.gauge;

import runtime.FloatState;

import kotlin.jvm.internal.Lambda;

import geometry.OffsetOps;
import geometry.SizeOps;

import graphics.Brush;
import graphics.Color;
import graphics.NativeCanvas;
import graphics.PathBuilder;
import graphics.SolidColor;
import graphics.SweepGradient;

import android.graphics.Path;

import drawscope.DrawContext;
import drawscope.DrawScope;
import drawscope.Fill;
import drawscope.Stroke;

import kotlin.jvm.functions.Function1;

import layout.Offsets;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import android.util.Pair;
import kotlin.Unit;

public final class GaugeArcDrawer extends Lambda implements Function1 {
    public final List angles;
    public final float arcSize;
    public final float arcThickness;
    public final long trackColor;
    public final float trackWidth;
    public final FloatState valueState;
    public final float bottomPadding;
    public final float indicatorWidth;
    public final long startColor;
    public final long endColor;
    public final long pathColor;
    public final float alpha;
    public final long pivotSize;

    public GaugeArcDrawer(List list, float f, float f2, long j, float f3, FloatState floatState, float f4, float f5, long j2, long j3, long j4, float f6, long j5) {
        super(1);
        this.angles = list;
        this.arcSize = f;
        this.arcThickness = f2;
        this.trackColor = j;
        this.trackWidth = f3;
        this.valueState = floatState;
        this.bottomPadding = f4;
        this.indicatorWidth = f5;
        this.startColor = j2;
        this.endColor = j3;
        this.pathColor = j4;
        this.alpha = f6;
        this.pivotSize = j5;
    }

    /**
     * Draws in a fixed order: tick marks, rotated arc, needle, then hub. Later items paint over
     * earlier ones, so the hub covers the needle's wide end.
     */
    @Override
    public final Object invoke(Object obj) {
        Brush sweepGradient;
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long of = Offsets.sizeOf(SizeOps.width(drawScope.getDrawContext().getSize()), SizeOps.height(drawScope.getDrawContext().getSize()));
        long halfOf = Offsets.halfOf(of);
        List list = GaugeComposables.colorStops;
        // A single stop becomes a flat brush. The stop layout below is only used for two or more
        // colours.
        if (list.size() == 1) {
            sweepGradient = new SolidColor(((Color) list.get(0)).value);
        } else {
            // Stops spread between 0.125 and 0.875, with the default colour at 0 and 1
            ArrayList arrayList = new ArrayList();
            arrayList.add(new Pair(Float.valueOf(0.0f), new Color(Color.DEFAULT)));
            // Inner stops are evenly spaced over 0.75. With three colours the step is 0.375 and
            // the stops are 0, 0.125, 0.5, 0.875, 1. With two colours the loop runs zero times, so
            // only 0.125 and 0.875 carry them.
            float size = 0.75f / (list.size() - 1);
            float f = 0.125f + size;
            arrayList.add(new Pair(Float.valueOf(0.125f), CollectionsKt.first(list)));
            int size2 = list.size() - 2;
            for (int i = 0; i < size2; i++) {
                Object obj2 = list.get(i + 1);
                arrayList.add(new Pair(Float.valueOf(f), obj2));
                f = size + f;
            }
            arrayList.add(new Pair(Float.valueOf(0.875f), CollectionsKt.last(list)));
            arrayList.add(new Pair(Float.valueOf(1.0f), new Color(Color.DEFAULT)));
            Pair[] array = (Pair[]) arrayList.toArray(new Pair[0]);
            Pair[] pairArr = Arrays.copyOf(array, array.length);
            ArrayList arrayList2 = new ArrayList(pairArr.length);
            // Colours and positions go into two parallel lists in the same order, so index i of
            // one matches index i of the other.
            for (int i2 = 0; i2 < pairArr.length; i2++) {
                long j2 = ((Color) pairArr[i2].second).value;
                arrayList2.add(new Color(j2));
            }
            ArrayList arrayList3 = new ArrayList(pairArr.length);
            for (int i4 = 0; i4 < pairArr.length; i4++) {
                arrayList3.add(Float.valueOf(((Number) pairArr[i4].first).floatValue()));
            }
            sweepGradient = new SweepGradient(halfOf, arrayList2, arrayList3);
        }
        Iterable iterable = this.angles;
        ArrayList arrayList4 = new ArrayList();
        int index = 0;
        for (Object obj22 : iterable) {
            int nextIndex = index + 1;
            // Throws if the int index has wrapped negative, which only happens on an iterable
            // longer than Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((Number) obj22).doubleValue();
            // Keep only the angles whose index is listed in sweepIndices (1..99)
            ArrayList validIndices = new ArrayList();
            for (Object candidate : GaugeComposables.sweepIndices) {
                int intValue = ((Number) candidate).intValue();
                if (1 <= intValue && intValue < 100) {
                    validIndices.add(candidate);
                }
            }
            // Accepted values start at 1, so the first angle is never drawn as a tick.
            if (validIndices.contains(index)) {
                arrayList4.add(obj22);
            }
            index = nextIndex;
        }
        Iterator it = arrayList4.iterator();
        while (it.hasNext()) {
            // Converts degrees to radians, negated because screen y grows downward. For example,
            // 90 becomes -π/2, giving cos 0 and sin -1: a point straight above the centre.
            float f2 = (float) (-((Number) it.next()).doubleValue() / 180 * 3.141592653589793d);
            float halfArc = this.arcSize / 2;
            float halfThickness = this.arcThickness / 2;
            // The tick spans the arc's stroke band, centred on its mid-line. With width 200,
            // arcSize 20 and thickness 10, the inner radius is 85 and the outer 95.
            float innerRadius = SizeOps.width(of) / 2 - halfArc - halfThickness;
            float outerRadius = SizeOps.width(of) / 2 - halfArc + halfThickness;
            long of2 = Offsets.of(SizeOps.width(drawScope.getSize()) / 2.0f, SizeOps.height(drawScope.getSize()) / 2.0f);
            double angle = f2;
            long plus = OffsetOps.plus(of2, Offsets.of((float) Math.cos(angle) * innerRadius, (float) Math.sin(angle) * innerRadius));
            long plus2 = OffsetOps.plus(of2, Offsets.of((float) Math.cos(angle) * outerRadius, (float) Math.sin(angle) * outerRadius));
            drawScope.drawLine(this.trackColor, plus, plus2, this.trackWidth, 1, 1.0f, null, 3);
        }
        long of3 = Offsets.of(SizeOps.width(drawScope.getSize()) / 2.0f, SizeOps.height(drawScope.getSize()) / 2.0f);
        DrawContext drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize();
        // Translating to the centre, rotating, then translating back turns the arc about the
        // canvas centre rather than the origin. The restore and setSize after the draw undo both.
        drawContext.getCanvas().save();
        NativeCanvas canvas = drawContext.transform.drawContext.getCanvas();
        canvas.translate(OffsetOps.x(of3), OffsetOps.y(of3));
        canvas.rotate(GaugeComposables.arcAlpha);
        canvas.translate(-OffsetOps.x(of3), -OffsetOps.y(of3));
        float f5 = GaugeComposables.arcAlpha;
        long j4 = this.pivotSize;
        // The arc is inset by pivotSize on each side. A 200×200 area with pivotSize (10, 10) gives
        // 180×180 bounds at (10, 10).
        long arcBounds = Offsets.sizeOf(SizeOps.width(of) - OffsetOps.x(j4) * 2, SizeOps.height(of) - OffsetOps.y(j4) * 2);
        Stroke stroke = new Stroke(this.arcSize, 0.0f, 1, 0, 26);
        DrawScope.drawArc(drawScope, sweepGradient, this.alpha, j4, arcBounds, stroke);
        drawContext.getCanvas().restore();
        drawContext.setSize(previousSize);
        double d4 = -(double) ((Number) this.valueState.getValue()).floatValue();
        double d3 = 180;
        float width2 = SizeOps.width(of);
        float height2 = SizeOps.height(of) / 2;
        long of4 = Offsets.of(SizeOps.width(drawScope.getSize()) / 2.0f, SizeOps.height(drawScope.getSize()) / 2.0f);
        double d5 = (float) ((d4 / d3) * 3.141592653589793d);
        // The tip anchor lies on the ellipse inscribed in the area: half the width across, half
        // the height down. The value is in degrees, with the same sign convention as the ticks.
        long plus3 = OffsetOps.plus(of4, Offsets.of((float) Math.cos(d5) * (width2 / 2), (float) Math.sin(d5) * height2));
        // The pull-back grows with the arc stroke but is capped at toPx(18).
        float min = Math.min(drawScope.toPx(6) + this.arcSize, drawScope.toPx(18));
        double floatValue2 = ((Number) this.valueState.getValue()).floatValue();
        float f11 = this.indicatorWidth;
        long pivot;
        // In landscape the pivot sits at bottom centre, raised by bottomPadding plus the hub
        // radius. Otherwise it is the centre.
        if (SizeOps.height(drawScope.getSize()) < SizeOps.width(drawScope.getSize())) {
            pivot = Offsets.of(SizeOps.width(drawScope.getSize()) / 2.0f, SizeOps.height(drawScope.getSize()) - (this.bottomPadding + f11));
        } else {
            pivot = drawScope.getCenter();
        }
        float f12 = -(float) (floatValue2 / d3 * 3.141592653589793d);
        // An angle of (90 + value)° is perpendicular to the needle direction of (-value)°, so the
        // corners below are offset sideways. The base is 2·indicatorWidth wide and the tip
        // toPx(2).
        float f16 = (float) ((90.0d - -floatValue2) / d3 * 3.141592653589793d);
        float f15 = f11 * 2;
        float baseWidth = drawScope.toPx(2);
        float reach = drawScope.toPx(3) + min;
        // Moves the tip back from the edge point toward the centre by reach, along the needle
        // direction.
        long needleEnd = OffsetOps.minus(plus3, Offsets.of((float) Math.cos(f12) * reach, (float) Math.sin(f12) * reach));
        // Needle outline: wide at the pivot, narrow at the tip
        long corner1 = OffsetOps.minus(pivot, Offsets.of((float) Math.cos(f16) * f15 / 2.0f, -(float) Math.sin(f16) * f15 / 2.0f));
        long corner2 = OffsetOps.minus(needleEnd, Offsets.of((float) Math.cos(f16) * baseWidth / 2.0f, -(float) Math.sin(f16) * baseWidth / 2.0f));
        long corner3 = OffsetOps.plus(needleEnd, Offsets.of((float) Math.cos(f16) * baseWidth / 2.0f, -(float) Math.sin(f16) * baseWidth / 2.0f));
        long corner4 = OffsetOps.plus(pivot, Offsets.of((float) Math.cos(f16) * f15 / 2.0f, -(float) Math.sin(f16) * f15 / 2.0f));
        PathBuilder pathBuilder = androidx.compose.ui.graphics.a_2.g();
        float x = OffsetOps.x(corner1);
        float y = OffsetOps.y(corner1);
        Path path = pathBuilder.internalPath;
        // Corners are visited base, tip, tip, base, so the four edges never cross. moveTo and
        // close act directly on the platform path.
        path.moveTo(x, y);
        pathBuilder.lineTo(OffsetOps.x(corner2), OffsetOps.y(corner2));
        pathBuilder.lineTo(OffsetOps.x(corner3), OffsetOps.y(corner3));
        pathBuilder.lineTo(OffsetOps.x(corner4), OffsetOps.y(corner4));
        path.close();
        Fill fill = Fill.INSTANCE;
        drawScope.drawPath(pathBuilder, this.pathColor, 1.0f, fill, null, 3);
        // The filled hub comes first, so the stroked ring of the same radius stays on top.
        DrawScope.drawCircle(drawScope, this.startColor, f11, pivot, null, 120);
        Stroke stroke2 = new Stroke(drawScope.toPx(2), 0.0f, 0, 0, 30);
        DrawScope.drawCircle(drawScope, this.endColor, f11, pivot, stroke2, 104);
        return Unit.INSTANCE;
    }
}
