/*
 * Draws gauge layers into 200 px bitmaps under native graphics and checks pixels along dial angles
 * measured from the centre at (100, 100). The composer passed to each draw keeps a restart, and
 * invoking that restart on a fresh canvas must reproduce the same picture. GaugeLayerWrapper kinds
 * are checked both for the layer they draw and for the kind they register again.
 */
package app.gauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import runtime.Composer;
import ui.Modifier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GaugeComposablesTest {
    /**
     * Passed to GaugeArc and then searched for in pixels to locate the needle.
     */
    private static final int NEEDLE = 0xFF1E88E5;

    /**
     * Stores the composer in composer[0] so the caller can reach its restart afterwards. Each call
     * overwrites it.
     */
    private static Bitmap gauge(int percent, Composer[] composer) {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        composer[0] = new Composer(new Canvas(bitmap), 200, 200);
        GaugeComposables.GaugeArc(percent, Modifier.INSTANCE, NEEDLE, 20f, 0xFF000000L, 0xFFFFFFFFL, 0xFF000000L, composer[0], 0, 0);
        return bitmap;
    }

    /** The pixel 50 px (or radius px) from the centre toward a dial angle (0 = 3 o'clock, 90 = up). */
    private static int toward(Bitmap bitmap, double degrees) {
        return toward(bitmap, degrees, 50);
    }

    private static int toward(Bitmap bitmap, double degrees, int radius) {
        double a = Math.toRadians(degrees);
        // Bitmap y grows downward, so sin is subtracted. For example, 225 degrees at radius 50
        // lands on pixel (64, 135).
        return bitmap.getPixel((int) (100 + radius * Math.cos(a)), (int) (100 - radius * Math.sin(a)));
    }

    @Test
    public void needleFollowsTheValueAndTheWrapperRedrawsIt() {
        Composer[] composer = new Composer[1];
        Bitmap high = gauge(100, composer);
        Bitmap low = gauge(0, composer);
        // 0 percent points to 225 degrees (lower left) and 100 percent to -45 degrees (lower
        // right).
        assertEquals(NEEDLE, toward(low, 225));
        assertNotEquals(NEEDLE, toward(low, -45));
        assertEquals(NEEDLE, toward(high, -45));
        assertNotEquals(NEEDLE, toward(high, 225));

        Bitmap again = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // composer[0] comes from the last call, the 0 percent gauge, so its restart must redraw
        // that low gauge.
        composer[0].restart.invoke(new Composer(new Canvas(again), 200, 200), 0);
        assertTrue(again.sameAs(low));
    }

    @Test
    public void layerKindsReachTrackNeedleAndValue() {
        // Each pair is the kind passed in and the layer index expected. Kinds 0 and 1 keep their
        // values, and 7 ends up registered as kind 2.
        int[][] kinds = {{0, 0}, {1, 1}, {7, 2}};
        Bitmap[] layers = new Bitmap[3];
        for (int[] kind : kinds) {
            layers[kind[1]] = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            Composer composer = new Composer(new Canvas(layers[kind[1]]), 200, 200);
            new GaugeLayerWrapper(40, Modifier.INSTANCE, 0, 0, kind[0]).invoke(composer, 0);
            // Drawing a layer registers a wrapper again, with the kind shown here.
            assertEquals(kind[1], ((GaugeLayerWrapper) composer.restart).kind);
        }
        // 40% is the dial's 117 degrees. The track runs inside the coloured arc's band (radius 80
        // to 100 here), from 225 degrees to the value; the needle's point crosses that band.
        assertEquals(0xFF9E9E9E, toward(layers[0], 180, 70));
        // Radius 90 on the track side and 60 degrees past the value both stay transparent.
        assertEquals(0, toward(layers[0], 180, 90));
        assertEquals(0, toward(layers[0], 60, 70));
        // The needle's grey appears at radius 90 on the value's angle but not at radius 50, inside
        // the band.
        assertEquals(0xFF212121, toward(layers[1], 117, 90));
        assertEquals(0, toward(layers[1], 117, 50));
    }
}
