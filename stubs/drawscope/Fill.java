// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package drawscope;

public final class Fill {
    public static final Fill INSTANCE = new Fill();
}
