// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package graphics;

/** An ARGB colour in the low 32 bits of value. */
public final class Color {
    /** Fully transparent. */
    public static final long DEFAULT = 0;
    public final long value;

    public Color(long value) {
        this.value = value;
    }
}
