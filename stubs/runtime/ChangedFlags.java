// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package runtime;

public final class ChangedFlags {
    /** Nothing here skips a redraw, so the flags pass on as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
