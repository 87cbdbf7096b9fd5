// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package graphics;

import android.graphics.Path;

public final class PathBuilder {
    public final Path internalPath = new Path();

    public void lineTo(float x, float y) {
        internalPath.lineTo(x, y);
    }
}
