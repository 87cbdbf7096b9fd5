/*
 * Builds parcels by hand in the sectioned layout the creators read, and checks what ParcelCreator
 * and the model creators make of them. A section opens with an int holding its byte length. Each
 * field in it opens with an int whose low 16 bits hold the id and whose high 16 bits hold the
 * payload length. sized() writes either kind of header by patching a placeholder once the body is
 * written. The tests cover round trips, skipped and repeated ids, the Status fallback, nested
 * typed arrays and sizes that do not fit.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;

import bluetooth.model.BtDevice;
import bluetooth.model.BtDeviceClass;
import bluetooth.model.BtDeviceWithSignalStrength;
import bluetooth.model.BtSignalStrength;
import bluetooth.model.ConnectionType;
import bluetooth.model.SignalType;

import com.bluetoothfinder.feature.search.details.contract.RateAppDialogType;
import com.google.android.gms.common.api.Status;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import v4.AdSettingsParcel;
import v4.IntPair;
import v4.TimedValueParcel;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {

	// Writes an int placeholder, the body, then patches the placeholder to head | (body length << shift).
	private static void sized(Parcel p, int head, int shift, Consumer<Parcel> body) {
		// The length leaves out the placeholder's own 4 bytes. A body of one writeInt gives end -
		// at - 4 = 4, and as field id 1 the header is 1 | 4 << 16, since << binds tighter than |.
		final int at = p.dataPosition();
		p.writeInt(0);
		body.accept(p);
		final int end = p.dataPosition();
		p.setDataPosition(at);
		p.writeInt(head | (end - at - 4) << shift);
		// Returning to end lets the next write follow the body instead of overwriting it.
		p.setDataPosition(end);
	}

	private static void field(Parcel p, int id, Consumer<Parcel> payload) {
		sized(p, id, 16, payload);
	}

	private static Parcel section(Consumer<Parcel> fields) {
		final Parcel p = Parcel.obtain();
		// Head 0 with shift 0 makes the header the bare byte length, and the rewind lets the
		// creator read from the start.
		sized(p, 0, 0, fields);
		p.setDataPosition(0);
		return p;
	}

	@Test
	public void dialogResultRoundTripsThroughAParcel() {
		final Parcel p = Parcel.obtain();
		new DialogResult(2, RateAppDialogType.PLAY_SOUND_USED, new CountExtra(1)).writeToParcel(p, 0);
		p.setDataPosition(0);
		final DialogResult read = (DialogResult) DialogResult.CREATOR.createFromParcel(p);
		assertEquals(2, read.resultCode);
		assertSame(RateAppDialogType.PLAY_SOUND_USED, read.data);
		assertEquals(1, ((CountExtra) read.extra).count);
		// The reader must consume exactly the bytes the writer wrote, no more and no fewer.
		assertEquals(p.dataSize(), p.dataPosition());
	}

	@Test
	public void headedSectionSkipsUnknownFieldsAndKeepsTheLastRepeat() {
		final Parcel p = section(s -> {
			field(s, 1, f -> f.writeInt(7));
			// TimedValueParcel does not know id 9, so its 8 bytes are skipped by their stated
			// length. No id 2 is written, so second stays 0.
			field(s, 9, f -> f.writeLong(5L));
			field(s, 3, f -> f.writeString("first"));
			field(s, 4, f -> f.writeLong(99L));
			field(s, 3, f -> f.writeString("last"));
		});
		final TimedValueParcel read = (TimedValueParcel) TimedValueParcel.CREATOR.createFromParcel(p);
		assertEquals(7, read.first);
		assertEquals(0, read.second);
		assertEquals(99L, read.time);
		assertEquals("last", read.text);
	}

	@Test
	public void idOutsideTheTableReadsStatusWithItsNestedAction() {
		final Parcel p = section(s -> {
			field(s, 1, f -> f.writeInt(8));
			field(s, 2, f -> f.writeString("denied"));
			// Field 4's payload is itself a section whose field 1 becomes the action's name. No
			// field 3 is written, so pendingIntent stays null.
			field(s, 4, f -> sized(f, 0, 0, a -> field(a, 1, n -> n.writeString("retry"))));
		});
		final Status read = (Status) new ParcelCreator(29).createFromParcel(p);
		assertEquals(8, read.statusCode);
		assertEquals("denied", read.statusMessage);
		assertNull(read.pendingIntent);
		assertEquals("retry", read.actionInfo.name);
		assertEquals(Status[].class, new ParcelCreator(-1).newArray(1).getClass());
	}

	@Test
	public void nestedTypedArrayHoldsTheCreatorsType() {
		final Parcel p = section(s -> field(s, 8, f -> {
			// The typed array payload is the count, then 0 for a null element, or 1 followed by
			// the element's own section.
			f.writeInt(2);
			f.writeInt(0);
			f.writeInt(1);
			sized(f, 0, 0, e -> field(e, 2, n -> n.writeString("inner")));
		}));
		final AdSettingsParcel read = (AdSettingsParcel) AdSettingsParcel.CREATOR.createFromParcel(p);
		assertNull(read.field8[0]);
		assertEquals("inner", read.field8[1].field2);
		assertEquals(AdSettingsParcel[].class, read.field8.getClass());
	}

	@Test
	public void badSizesThrow() {
		// An int field declaring 2 bytes.
		assertThrows(BadParcelableException.class, () -> IntPair.CREATOR.createFromParcel(
				section(s -> s.writeInt(2 << 16 | 1))));
		// A field running past its section's end.
		final Parcel over = Parcel.obtain();
		over.writeInt(4);
		// The section length of 4 covers only this header, so the section ends at byte 8, while
		// the field claims 8 more bytes, up to byte 16.
		over.writeInt(8 << 16 | 9);
		over.writeLong(0L);
		over.setDataPosition(0);
		assertThrows(BadParcelableException.class, () -> IntPair.CREATOR.createFromParcel(over));
		// A section ending beyond the data.
		final Parcel truncated = Parcel.obtain();
		// Claims 40 bytes when the parcel holds only this 4-byte int.
		truncated.writeInt(40);
		truncated.setDataPosition(0);
		assertThrows(BadParcelableException.class, () -> IntPair.CREATOR.createFromParcel(truncated));
	}

	@Test
	public void bluetoothModelRoundTripsWithAndWithoutSignal() {
		final BtDevice device = new BtDevice("00:11:22:33:44:55", BtDeviceClass.AUDIO_VIDEO, null);
		final BtDeviceWithSignalStrength[] written = {
				new BtDeviceWithSignalStrength(device, ConnectionType.BLE,
						new BtSignalStrength(-61, SignalType.RSSI), 1234L),
				new BtDeviceWithSignalStrength(device, ConnectionType.CLASSIC, null, 5678L)};
		final Parcel p = Parcel.obtain();
		p.writeTypedArray(written, 0);
		p.setDataPosition(0);
		// createTypedArray takes its array from the creator's newArray.
		final BtDeviceWithSignalStrength[] read = p.createTypedArray(BtDeviceWithSignalStrength.CREATOR);
		// assertArrayEquals compares with equals, so both the entry with a signal and the one with
		// a null signal must come back intact.
		assertArrayEquals(written, read);
		assertEquals(p.dataSize(), p.dataPosition());
	}
}
