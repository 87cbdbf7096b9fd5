// Stands in for the Compose drawing API, which no registry here serves: draws on an android.graphics.Canvas.
package drawscope;

import graphics.NativeCanvas;

public final class DrawContext {
    public final Transform transform = new Transform();
    private final NativeCanvas canvas;
    private long size;

    public DrawContext(NativeCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public NativeCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Unlike the Compose DrawTransform, it has no translate, rotate or clip calls.
     */
    public final class Transform {
        public final DrawContext drawContext = DrawContext.this;
    }
}
