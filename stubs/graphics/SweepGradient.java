// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package graphics;

import android.graphics.Paint;
import android.graphics.Shader;

import geometry.OffsetOps;

import java.util.List;

/** Colours at their stops, swept clockwise round the centre from 3 o'clock. */
public final class SweepGradient extends Brush {
    private final Shader shader;

    public SweepGradient(long center, List<Color> colors, List<Float> stops) {
        int[] argb = new int[colors.size()];
        // Null stops throw here, where Compose spreads the colours evenly.
        float[] positions = new float[stops.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (int) colors.get(i).value;
            positions[i] = stops.get(i);
        }
        shader = new android.graphics.SweepGradient(OffsetOps.x(center), OffsetOps.y(center), argb, positions);
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setShader(shader);
    }
}
