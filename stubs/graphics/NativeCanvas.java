// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package graphics;

import android.graphics.Canvas;

public final class NativeCanvas {
    public final Canvas canvas;

    public NativeCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void translate(float x, float y) {
        canvas.translate(x, y);
    }

    public void rotate(float degrees) {
        canvas.rotate(degrees);
    }
}
