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
    private static final int NEEDLE = 0xFF1E88E5;

    private static Bitmap gauge(int percent, Composer[] composer) {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        composer[0] = new Composer(new Canvas(bitmap), 200, 200);
        GaugeComposables.GaugeArc(percent, Modifier.INSTANCE, NEEDLE, 20f, 0xFF000000L, 0xFFFFFFFFL, 0xFF000000L, composer[0], 0, 0);
        return bitmap;
    }

    /** The pixel 50 px from the centre toward a dial angle (0 = 3 o'clock, 90 = up). */
    private static int toward(Bitmap bitmap, double degrees) {
        double a = Math.toRadians(degrees);
        return bitmap.getPixel((int) (100 + 50 * Math.cos(a)), (int) (100 - 50 * Math.sin(a)));
    }

    @Test
    public void needleFollowsTheValueAndTheWrapperRedrawsIt() {
        Composer[] composer = new Composer[1];
        Bitmap high = gauge(100, composer);
        Bitmap low = gauge(0, composer);
        assertEquals(NEEDLE, toward(low, 225));
        assertNotEquals(NEEDLE, toward(low, -45));
        assertEquals(NEEDLE, toward(high, -45));
        assertNotEquals(NEEDLE, toward(high, 225));

        Bitmap again = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        composer[0].restart.invoke(new Composer(new Canvas(again), 200, 200), 0);
        assertTrue(again.sameAs(low));
    }

    @Test
    public void layerKindsReachTrackNeedleAndValue() {
        int[][] kinds = {{0, 0}, {1, 1}, {7, 2}};
        for (int[] kind : kinds) {
            Composer composer = new Composer(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)), 200, 200);
            new GaugeLayerWrapper(40, Modifier.INSTANCE, 0, 0, kind[0]).invoke(composer, 0);
            assertEquals(kind[1], ((GaugeLayerWrapper) composer.restart).kind);
        }
    }
}
