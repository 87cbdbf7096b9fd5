// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package runtime;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function2;

/** The canvas and size a composable draws into, and the lambda that draws it again. */
public final class Composer {
    public final Canvas canvas;
    public final int width;
    public final int height;
    /** Set by the last composable drawn; invoke(composer, 0) runs it again on that composer. */
    public Function2 restart;

    public Composer(Canvas canvas, int width, int height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }
}
