/*
 * Draws one gauge frame onto a DrawScope. It picks a brush from GaugeComposables.colorStops: a
 * solid colour for a single stop, otherwise a sweep gradient. It then draws tick lines at the
 * selected entries of angles, and draws the arc inside a canvas save/restore so that only the arc
 * takes the GaugeComposables.arcAlpha rotation. Last, it draws the needle as a filled
 * four-cornered outline from a pivot toward the point that matches valueState. It draws the hub
 * disc and its stroked ring over the needle's base. valueState is read twice per call, once for
 * the edge point and once for the needle angles.
 */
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
import java.util.Iterator;
import java.util.List;

import android.util.Pair;
import kotlin.Unit;

/**
 * Holds every drawing parameter from construction; invoke must be given a DrawScope and draws
 * everything in one pass.
 */
public final class GaugeArcDrawer extends Lambda implements Function1 {
    public final List angles;
    public final float arcSize;
    public final float arcThickness;
    public final long trackColor;
    public final float trackWidth;
    public final FloatState valueState;
    public final float bottomPadding;
    public final float indicatorWidth;
    public final long hubColor;
    public final long hubRingColor;
    public final long pathColor;
    public final float alpha;
    /**
     * Used as an offset, not a size: it is the arc's top-left corner, and twice its x and y are
     * taken off the area's width and height to get the arc's bounds.
     */
    public final long pivotSize;

    public GaugeArcDrawer(List angles, float arcSize, float arcThickness, long trackColor, float trackWidth, FloatState valueState, float bottomPadding, float indicatorWidth, long hubColor, long hubRingColor, long pathColor, float alpha, long pivotSize) {
        super(1);
        this.angles = angles;
        this.arcSize = arcSize;
        this.arcThickness = arcThickness;
        this.trackColor = trackColor;
        this.trackWidth = trackWidth;
        this.valueState = valueState;
        this.bottomPadding = bottomPadding;
        this.indicatorWidth = indicatorWidth;
        this.hubColor = hubColor;
        this.hubRingColor = hubRingColor;
        this.pathColor = pathColor;
        this.alpha = alpha;
        this.pivotSize = pivotSize;
    }

    @Override
    public final Object invoke(Object obj) {
        Brush brush;
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long areaSize = Offsets.sizeOf(SizeOps.width(drawScope.getDrawContext().getSize()), SizeOps.height(drawScope.getDrawContext().getSize()));
        // Half of the area size, passed as the sweep gradient's centre.
        long areaCenter = Offsets.halfOf(areaSize);
        List colorStops = GaugeComposables.colorStops;
        // An empty colorStops list also reaches the else branch, where CollectionsKt.first throws
        // NoSuchElementException.
        if (colorStops.size() == 1) {
            brush = new SolidColor(((Color) colorStops.get(0)).value);
        } else {
            // Stops spread between 0.125 and 0.875, with the default colour at 0 and 1
            ArrayList stops = new ArrayList();
            stops.add(new Pair(Float.valueOf(0.0f), new Color(Color.DEFAULT)));
            // Splits the 0.125..0.875 band evenly across the colours; with 3 colours step is
            // 0.375, so the inner colour lands at 0.5.
            float step = 0.75f / (colorStops.size() - 1);
            float position = 0.125f + step;
            stops.add(new Pair(Float.valueOf(0.125f), CollectionsKt.first(colorStops)));
            // Only colours between the first and last get computed positions; with 2 colours this
            // is 0 and the loop is skipped, giving stops 0, 0.125, 0.875, 1.
            int innerCount = colorStops.size() - 2;
            for (int i = 0; i < innerCount; i++) {
                stops.add(new Pair(Float.valueOf(position), colorStops.get(i + 1)));
                position = step + position;
            }
            stops.add(new Pair(Float.valueOf(0.875f), CollectionsKt.last(colorStops)));
            stops.add(new Pair(Float.valueOf(1.0f), new Color(Color.DEFAULT)));
            // The two loops below split the pairs into parallel colour and position lists in the
            // same order, so that each position matches its colour.
            Pair[] stopArray = (Pair[]) stops.toArray(new Pair[0]);
            ArrayList colors = new ArrayList(stopArray.length);
            for (int i = 0; i < stopArray.length; i++) {
                colors.add(new Color(((Color) stopArray[i].second).value));
            }
            ArrayList positions = new ArrayList(stopArray.length);
            for (int i = 0; i < stopArray.length; i++) {
                positions.add(Float.valueOf(((Number) stopArray[i].first).floatValue()));
            }
            brush = new SweepGradient(areaCenter, colors, positions);
        }
        ArrayList tickAngles = new ArrayList();
        int index = 0;
        for (Object angle : this.angles) {
            int nextIndex = index + 1;
            // The index can only go negative if the counter overflows past Integer.MAX_VALUE;
            // CollectionsKt.throwIndexOverflow reports that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Keep only the angles whose index is listed in sweepIndices (1..99)
            ArrayList validIndices = new ArrayList();
            for (Object candidate : GaugeComposables.sweepIndices) {
                int intValue = ((Number) candidate).intValue();
                if (1 <= intValue && intValue < 100) {
                    validIndices.add(candidate);
                }
            }
            // contains compares the boxed index by equals against the kept entries.
            if (validIndices.contains(index)) {
                tickAngles.add(angle);
            }
            index = nextIndex;
        }
        Iterator it = tickAngles.iterator();
        while (it.hasNext()) {
            // Degrees are negated before the conversion because screen y grows downward. For
            // example, 90 becomes -π/2, which puts the tick straight above the centre.
            float radians = (float) (-((Number) it.next()).doubleValue() / 180 * Math.PI);
            float halfArc = this.arcSize / 2;
            float halfThickness = this.arcThickness / 2;
            // A tick runs across the arc band centred half an arc width inside the edge; width
            // 200, arcSize 20 and arcThickness 10 give radii 85 to 95.
            float innerRadius = SizeOps.width(areaSize) / 2 - halfArc - halfThickness;
            float outerRadius = SizeOps.width(areaSize) / 2 - halfArc + halfThickness;
            long center = Offsets.of(SizeOps.width(drawScope.getSize()) / 2.0f, SizeOps.height(drawScope.getSize()) / 2.0f);
            long tickStart = OffsetOps.plus(center, Offsets.of((float) Math.cos(radians) * innerRadius, (float) Math.sin(radians) * innerRadius));
            long tickEnd = OffsetOps.plus(center, Offsets.of((float) Math.cos(radians) * outerRadius, (float) Math.sin(radians) * outerRadius));
            drawScope.drawLine(this.trackColor, tickStart, tickEnd, this.trackWidth, 1, 1.0f, null, 3);
        }
        long rotationCenter = Offsets.of(SizeOps.width(drawScope.getSize()) / 2.0f, SizeOps.height(drawScope.getSize()) / 2.0f);
        DrawContext drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize();
        // The save here and the restore after drawArc keep the rotation off everything drawn
        // later.
        drawContext.getCanvas().save();
        NativeCanvas canvas = drawContext.transform.drawContext.getCanvas();
        // Translating to the centre, rotating and translating back makes the rotation pivot on the
        // centre rather than on the canvas origin.
        canvas.translate(OffsetOps.x(rotationCenter), OffsetOps.y(rotationCenter));
        canvas.rotate(GaugeComposables.arcAlpha);
        canvas.translate(-OffsetOps.x(rotationCenter), -OffsetOps.y(rotationCenter));
        long arcBounds = Offsets.sizeOf(SizeOps.width(areaSize) - OffsetOps.x(this.pivotSize) * 2, SizeOps.height(areaSize) - OffsetOps.y(this.pivotSize) * 2);
        Stroke stroke = new Stroke(this.arcSize, 0.0f, 1, 0, 26);
        DrawScope.drawArc(drawScope, brush, this.alpha, this.pivotSize, arcBounds, stroke);
        drawContext.getCanvas().restore();
        // Puts back the size read before the transform, once the canvas state has been restored.
        drawContext.setSize(previousSize);
        double negatedValue = -(double) ((Number) this.valueState.getValue()).floatValue();
        double halfTurn = 180;
        float areaWidth = SizeOps.width(areaSize);
        float halfAreaHeight = SizeOps.height(areaSize) / 2;
        long ellipseCenter = Offsets.of(SizeOps.width(drawScope.getSize()) / 2.0f, SizeOps.height(drawScope.getSize()) / 2.0f);
        // The value is treated as degrees measured anticlockwise from the right; value 90 gives
        // -π/2, so edgePoint is the top-centre of the ellipse with radii areaWidth/2 and
        // halfAreaHeight.
        double valueRadians = (float) ((negatedValue / halfTurn) * Math.PI);
        long edgePoint = OffsetOps.plus(ellipseCenter, Offsets.of((float) Math.cos(valueRadians) * (areaWidth / 2), (float) Math.sin(valueRadians) * halfAreaHeight));
        // The gap grows with arcSize but is capped at 18 dp; for example, 6 dp plus a 20 dp arc
        // still gives 18 dp.
        float pullBack = Math.min(drawScope.toPx(6) + this.arcSize, drawScope.toPx(18));
        double value = ((Number) this.valueState.getValue()).floatValue();
        float hubRadius = this.indicatorWidth;
        long pivot;
        // In a landscape area the pivot sits at the bottom centre, raised by bottomPadding plus
        // the hub radius so the hub stays inside; otherwise it is the centre.
        if (SizeOps.height(drawScope.getSize()) < SizeOps.width(drawScope.getSize())) {
            pivot = Offsets.of(SizeOps.width(drawScope.getSize()) / 2.0f, SizeOps.height(drawScope.getSize()) - (this.bottomPadding + hubRadius));
        } else {
            pivot = drawScope.getCenter();
        }
        float needleRadians = -(float) (value / halfTurn * Math.PI);
        // (90 + value) degrees with the y sign flipped below gives the direction (-sin v, -cos v),
        // which is perpendicular to the needle direction (cos v, -sin v); the corners are spread
        // along it.
        float sideRadians = (float) ((90.0d - -value) / halfTurn * Math.PI);
        float baseWidth = hubRadius * 2;
        float tipWidth = drawScope.toPx(2);
        float reach = drawScope.toPx(3) + pullBack;
        // The tip is pulled back from edgePoint toward the centre by reach, so the needle stops
        // short of the arc.
        long needleEnd = OffsetOps.minus(edgePoint, Offsets.of((float) Math.cos(needleRadians) * reach, (float) Math.sin(needleRadians) * reach));
        // Needle outline: wide at the pivot, narrow at the tip
        long corner1 = OffsetOps.minus(pivot, Offsets.of((float) Math.cos(sideRadians) * baseWidth / 2.0f, -(float) Math.sin(sideRadians) * baseWidth / 2.0f));
        long corner2 = OffsetOps.minus(needleEnd, Offsets.of((float) Math.cos(sideRadians) * tipWidth / 2.0f, -(float) Math.sin(sideRadians) * tipWidth / 2.0f));
        long corner3 = OffsetOps.plus(needleEnd, Offsets.of((float) Math.cos(sideRadians) * tipWidth / 2.0f, -(float) Math.sin(sideRadians) * tipWidth / 2.0f));
        long corner4 = OffsetOps.plus(pivot, Offsets.of((float) Math.cos(sideRadians) * baseWidth / 2.0f, -(float) Math.sin(sideRadians) * baseWidth / 2.0f));
        PathBuilder pathBuilder = androidx.compose.ui.graphics.a_2.g();
        // The corners are visited in order 1, 2, 3, 4, then closed back to 1, so the outline does
        // not cross itself.
        float x = OffsetOps.x(corner1);
        float y = OffsetOps.y(corner1);
        Path path = pathBuilder.internalPath;
        path.moveTo(x, y);
        pathBuilder.lineTo(OffsetOps.x(corner2), OffsetOps.y(corner2));
        pathBuilder.lineTo(OffsetOps.x(corner3), OffsetOps.y(corner3));
        pathBuilder.lineTo(OffsetOps.x(corner4), OffsetOps.y(corner4));
        path.close();
        // The needle is filled before the hub so that the hub disc covers the needle's base.
        drawScope.drawPath(pathBuilder, this.pathColor, 1.0f, Fill.INSTANCE, null, 3);
        DrawScope.drawCircle(drawScope, this.hubColor, hubRadius, pivot, null, 120);
        Stroke ringStroke = new Stroke(drawScope.toPx(2), 0.0f, 0, 0, 30);
        // The ring has the same radius as the hub and a 2 dp stroke, and is drawn last so its
        // outline lies over the disc edge.
        DrawScope.drawCircle(drawScope, this.hubRingColor, hubRadius, pivot, ringStroke, 104);
        return Unit.INSTANCE;
    }
}
