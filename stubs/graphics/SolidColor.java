// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package graphics;

import android.graphics.Paint;

public final class SolidColor extends Brush {
    private final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(Paint paint) {
        // Keeps any shader; the Compose version clears it.
        paint.setColor((int) value);
    }
}
