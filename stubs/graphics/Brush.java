// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package graphics;

import android.graphics.Paint;

public abstract class Brush {
    public abstract void applyTo(Paint paint);
}
