// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package ui;

/** No modifiers are applied: composables fill their composer's area. */
public final class Modifier {
    public static final Modifier INSTANCE = new Modifier();
}
