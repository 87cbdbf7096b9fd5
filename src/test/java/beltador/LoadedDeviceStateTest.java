/*
 * Checks that LoadedDeviceState behaves as a value over its ten constructor arguments, and that
 * copy keeps or replaces found and playSound according to a bit mask.
 */
package beltador;

import static org.junit.Assert.*;

import ads.BannerAd;
import bluetooth.model.*;
import distance.ApproximateDistance;
import java.util.Objects;
import org.junit.Test;

public class LoadedDeviceStateTest {
    private static final BtSignalStrength SIGNAL = new BtSignalStrength(-60, SignalType.RSSI);
    private static final BtDeviceWithSignalStrength DEVICE = new BtDeviceWithSignalStrength(
            new BtDevice("AA:BB", BtDeviceClass.AUDIO_VIDEO, "Buds"), ConnectionType.CLASSIC, SIGNAL, 5L);

    private static LoadedDeviceState state(int gauge, boolean found, BluetoothAvailability playSound) {
        return new LoadedDeviceState("Buds", BannerAd.INSTANCE, DEVICE, gauge, ApproximateDistance.NEAR, SIGNAL, found, 7L, -60, playSound);
    }

    @Test
    public void equalsAndHashCodeFollowEveryField() {
        LoadedDeviceState a = state(40, false, new BluetoothAvailable(true));
        LoadedDeviceState b = state(40, false, new BluetoothAvailable(true));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // The expected hash starts at 0 and folds in each argument in constructor order as h * 31
        // + Objects.hashCode(f). A null therefore hashes as 0, and reordering the fields changes
        // the result.
        int h = 0;
        for (Object f : new Object[] {"Buds", BannerAd.INSTANCE, DEVICE, 40, ApproximateDistance.NEAR, SIGNAL, false, 7L, -60, new BluetoothAvailable(true)}) {
            h = h * 31 + Objects.hashCode(f);
        }
        assertEquals(h, a.hashCode());
        assertNotEquals(a, state(41, false, new BluetoothAvailable(true)));
        assertNotEquals(a, state(40, true, new BluetoothAvailable(true)));
        assertNotEquals(a, state(40, false, new BluetoothAvailable(false)));
        // A null signal must compare unequal without throwing.
        assertNotEquals(a, new LoadedDeviceState("Buds", BannerAd.INSTANCE, DEVICE, 40, ApproximateDistance.NEAR, null, false, 7L, -60, new BluetoothAvailable(true)));
    }

    @Test
    public void copyKeepsOrReplacesFoundAndPlaySoundByMask() {
        BluetoothAvailable off = new BluetoothAvailable(false);
        BluetoothAvailable on = new BluetoothAvailable(true);
        LoadedDeviceState s = state(40, false, off);
        // Mask 0 takes both new values. Bit 64 keeps the source's found, and bit 512 keeps its
        // playSound and ignores the null passed. 576 = 64 + 512 keeps both, giving back an equal
        // state.
        assertEquals(state(40, true, on), LoadedDeviceState.copy(s, true, on, 0));
        assertEquals(state(40, false, on), LoadedDeviceState.copy(s, true, on, 64));
        assertEquals(state(40, true, off), LoadedDeviceState.copy(s, true, null, 512));
        assertEquals(s, LoadedDeviceState.copy(s, true, on, 576));
        try {
            // With bit 512 clear, a null playSound is rejected, and the message names the
            // parameter.
            LoadedDeviceState.copy(s, true, null, 0);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().contains("playSoundOnDevice"));
        }
    }
}
