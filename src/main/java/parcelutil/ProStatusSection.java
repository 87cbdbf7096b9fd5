/*
 * Reads the fields of a length-prefixed section from a parcel. readHeader gives the end offset.
 * The caller then loops over the fields, reading each header and passing it to a typed reader or
 * to skipUnknown by its id. Afterwards finish checks that the position landed exactly on the end.
 */
package parcelutil;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reader of headed sections. A section is an int giving the byte length of its fields, then the
 * fields; each field is a header int (id in the low 16 bits, payload size above them), then the
 * payload. A string, binder, bundle, parcelable, list or array field of size 0 reads as null.
 */
public final class ProStatusSection {

	/** Reads the section's length and returns the offset where its fields end. */
	public static int readHeader(Parcel parcel) {
		final int size = parcel.readInt();
		// The length counts only the bytes after the length int: at position 0 with length 24,
		// readInt leaves position 4, so end is 28.
		final int end = parcel.dataPosition() + size;
		// Checked here: a section ending beyond the data would keep the field loop reading 0s.
		if (end > parcel.dataSize()) {
			throw new BadParcelableException("Section end " + end + " beyond data size " + parcel.dataSize());
		}
		return end;
	}

	/** Throws unless the fields stopped exactly at the section's end. */
	public static void finish(Parcel parcel, int end) {
		if (parcel.dataPosition() != end) {
			throw new BadParcelableException("Section read to " + parcel.dataPosition() + ", end " + end);
		}
	}

	public static int readSize(Parcel parcel, int header) {
		// The unsigned shift keeps the size within 0 to 65535 even when the top bit is set; a
		// header of 0x00040003 gives size 4 and id 3.
		return header >>> 16;
	}

	public static void checkSize(Parcel parcel, int header, int expected) {
		if (readSize(parcel, header) != expected) {
			// The cast to char keeps the low 16 bits, the field id, for the message.
			throw new BadParcelableException("Field " + (int) (char) header + " has size "
					+ readSize(parcel, header) + ", expected " + expected);
		}
	}

	public static void skipUnknown(Parcel parcel, int header) {
		// Jumps over the payload by its declared size without reading it, so a field with an
		// unhandled id is passed over whole.
		parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
	}

	public static int readInt(Parcel parcel, int header) {
		// Fixed-size fields must declare exactly their byte width, checked before reading, so a
		// mismatched header throws instead of reading a neighbour's bytes.
		checkSize(parcel, header, 4);
		return parcel.readInt();
	}

	public static long readLong(Parcel parcel, int header) {
		checkSize(parcel, header, 8);
		return parcel.readLong();
	}

	public static boolean readBoolean(Parcel parcel, int header) {
		return readInt(parcel, header) != 0;
	}

	public static String readString(Parcel parcel, int header) {
		return read(parcel, header, Parcel::readString);
	}

	public static IBinder readBinder(Parcel parcel, int header) {
		return read(parcel, header, Parcel::readStrongBinder);
	}

	public static Bundle readBundle(Parcel parcel, int header) {
		return read(parcel, header, Parcel::readBundle);
	}

	public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
		return read(parcel, header, creator::createFromParcel);
	}

	public static ArrayList<String> readTypedList(Parcel parcel, int header) {
		return read(parcel, header, Parcel::createStringArrayList);
	}

	/** An array made by creator.newArray, so of the creator's type. */
	public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
		return read(parcel, header, p -> p.createTypedArray(creator));
	}

	// Reads a variable-size payload, then moves to the field's end by its declared size.
	private static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
		final int size = readSize(parcel, header);
		if (size == 0) {
			return null;
		}
		final int position = parcel.dataPosition();
		final T value = reader.apply(parcel);
		// The position is reset to the start plus the declared size, not left where the reader
		// stopped; a 12-byte payload that the reader consumed 8 bytes of still ends 12 bytes on.
		parcel.setDataPosition(position + size);
		return value;
	}
}
