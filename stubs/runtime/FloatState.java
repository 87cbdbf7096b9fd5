// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package runtime;

public final class FloatState {
    private final float value;

    public FloatState(float value) {
        this.value = value;
    }

    public Float getValue() {
        return value;
    }
}
