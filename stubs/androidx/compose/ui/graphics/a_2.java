// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package androidx.compose.ui.graphics;

import graphics.PathBuilder;

public final class a_2 {
    /** A new, empty path. */
    public static PathBuilder g() {
        return new PathBuilder();
    }
}
