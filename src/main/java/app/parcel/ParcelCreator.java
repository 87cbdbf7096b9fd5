/*
 * Rebuilds model objects from an Android Parcel, with one creator instance per object kind chosen
 * by the integer type passed to the constructor. createFromParcel switches on that type. Kinds 0
 * to 5 are read as fixed sequences of values in the order the writer put them. Every other kind is
 * read as a section: ProStatusSection.readHeader yields a position bound, and a loop reads field
 * headers, dispatches on a field id and hands each value to a ProStatusSection reader until the
 * parcel position reaches that bound. newArray returns a typed array for the same type, and both
 * methods treat any type outside 0 to 28 as Status.
 */
package app.parcel;

import beltador.StatusKind;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Re;

import java.util.ArrayList;

import actions.ActionInfo;

import util.Checks;

import info.StringIntInfo;
import info.StringPairInfo;

import intents.IntentInfo;

import items.ItemList;
import items.NamedValue;
import items.ParcelableBase;
import items.ValueKind;

import media.MediaOptions;

import strings.StringTriple;

import v4.IntHolder;
import v4.TaggedBinderInfo;
import v4.IntStringTriple;
import v4.StringPair;
import v4.IntPair;
import v4.StringHolder;
import v4.FlagTriple;
import v4.AdRequestParcel;
import v4.AdSettingsParcel;
import v4.TimedValueParcel;
import v4.EventParcel;
import v4.IntHolderParcel;

import settings.SettingsEvent;

import parcelutil.ProStatusSection;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel returns Object and newArray returns
 * Object[]; callers must cast the result to the type that matches the creator's type id.
 */
public final class ParcelCreator implements Parcelable.Creator {
	/*
	 * Basic types (ordered by id)
	 * 0: SingleParcelable
	 * 1: FlaggedParcelablePair
	 * 2: DialogResult
	 * 3: ItemList
	 * 4: NamedValue
	 * 5: StatusKind
	 * 6: FlagBinderPair
	 * 7: FlagTwoBinders
	 * 8: StringPair
	 * 9: IntHolder
	 * 10: IntStringTriple
	 * 11: TaggedBinderInfo
	 * 12: IntPair
	 * 13: StringHolder
	 * 14: FlagTriple
	 * 15: AdRequestParcel
	 * 16: AdSettingsParcel
	 * 17: TimedValueParcel
	 * 18: EventParcel
	 * 19: IntHolderParcel
	 * 20: StringTriple
	 * 21: IntentInfo
	 * 22: AdOverlayInfoParcel
	 * 23: SettingsEvent
	 * 24: MediaOptions
	 * 25: StringPairInfo
	 * 26: StringIntInfo
	 * 27: GoogleSignInAccount
	 * 28: Scope
	 * any other: Status
	 */

	// Basic type ids
	public static final int T_SINGLE_PARCELABLE = 0;
	/**
	 * These ids are the only values the switches below match; the list in the block comment above
	 * gives the same mapping from id to class.
	 */
	public static final int T_FLAGGED_PARCELABLE_PAIR = 1;
	public static final int T_DIALOG_RESULT = 2;
	public static final int T_ITEM_LIST = 3;
	public static final int T_NAMED_VALUE = 4;
	public static final int T_STATUS_KIND = 5;
	public static final int T_FLAG_BINDER_PAIR = 6;
	public static final int T_FLAG_TWO_BINDERS = 7;
	public static final int T_STRING_PAIR = 8;
	public static final int T_INT_HOLDER = 9;
	public static final int T_INT_STRING_TRIPLE = 10;
	public static final int T_TAGGED_BINDER_INFO = 11;
	public static final int T_INT_PAIR = 12;
	public static final int T_STRING_HOLDER = 13;
	public static final int T_FLAG_TRIPLE = 14;
	public static final int T_AD_REQUEST_PARCEL = 15;
	public static final int T_AD_SETTINGS_PARCEL = 16;
	public static final int T_TIMED_VALUE_PARCEL = 17;
	public static final int T_EVENT_PARCEL = 18;
	public static final int T_INT_HOLDER_PARCEL = 19;
	public static final int T_STRING_TRIPLE = 20;
	public static final int T_INTENT_INFO = 21;
	public static final int T_AD_OVERLAY_INFO_PARCEL = 22;
	public static final int T_SETTINGS_EVENT = 23;
	public static final int T_MEDIA_OPTIONS = 24;
	public static final int T_STRING_PAIR_INFO = 25;
	public static final int T_STRING_INT_INFO = 26;
	public static final int T_GOOGLE_SIGN_IN_ACCOUNT = 27;
	/**
	 * T_SCOPE is the highest id with its own case. Any larger value, and any negative value,
	 * reaches the default branch of both switches and is handled as Status.
	 */
	public static final int T_SCOPE = 28;

	// The type of this ParcelCreator
	public final int type;

	/**
	 * The type is not range-checked and cannot change after construction. For example, new
	 * ParcelCreator(99) builds a creator whose createFromParcel decodes a Status and whose
	 * newArray returns Status arrays.
	 */
	public ParcelCreator(int type) {
		this.type = type;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Shared by every section-based case. Despite the name, it holds the position bound
		// returned by readHeader; each loop runs while dataPosition is below it, so it marks where
		// the object's fields end.
		int start;

		// Exactly one case runs per call, and each case consumes the parcel data for one object
		// and returns it.
		switch (type) {

		case T_SINGLE_PARCELABLE: {
			// Cases 0 to 5 pass the parcel to Checks.checkNotNull before reading anything. The
			// section-based cases further down do not make this call.
			Checks.checkNotNull("parcel", parcel);
			// The class loader of SingleParcelable is used to resolve the class of the nested
			// Parcelable that readParcelable finds in the stream.
			final ClassLoader loader = SingleParcelable.class.getClassLoader();
			final SingleParcelable result = new SingleParcelable(
					parcel.readParcelable(loader));
			return result;
		}

		case T_FLAGGED_PARCELABLE_PAIR: {
			Checks.checkNotNull("parcel", parcel);
			final ClassLoader modelLoader = FlaggedParcelablePair.class.getClassLoader();
			// Layout is model, replacement, then an int flag. The first object is cast to
			// ParcelableBase, so a non-null object of another class fails here with
			// ClassCastException.
			final ParcelableBase model = (ParcelableBase)parcel.readParcelable(modelLoader);
			final ClassLoader replacementLoader = FlaggedParcelablePair.class.getClassLoader();
			final Parcelable replacement = parcel.readParcelable(replacementLoader);
			// Any nonzero int counts as true: a stored 2 or -1 gives isComplete == true, and only
			// 0 gives false.
			final boolean isComplete = parcel.readInt() != 0;
			final FlaggedParcelablePair result =
					new FlaggedParcelablePair(model, replacement, isComplete);
			return result;
		}

		case T_DIALOG_RESULT: {
			Checks.checkNotNull("parcel", parcel);
			// The result code precedes both parcelables; the writer must keep this order.
			final int resultCode = parcel.readInt();
			final ClassLoader dataLoader = DialogResult.class.getClassLoader();
			final Parcelable data = parcel.readParcelable(dataLoader);
			final ClassLoader extraLoader = DialogResult.class.getClassLoader();
			// The second parcelable is cast to ResultInfo, while the first stays a plain
			// Parcelable and is passed through unchanged.
			final ResultInfo extra = (ResultInfo)parcel.readParcelable(extraLoader);
			final DialogResult result = new DialogResult(resultCode, data, extra);
			return result;
		}

		case T_ITEM_LIST: {
			Checks.checkNotNull("parcel", parcel);
			// Layout is a tag int, an element count int, then that many NamedValue records packed
			// back to back.
			final int tag = parcel.readInt();
			final int size = parcel.readInt();
			// The count is also the initial capacity. A negative count makes the ArrayList
			// constructor throw IllegalArgumentException before the loop runs, and a count of 0
			// yields an empty list.
			final ArrayList<NamedValue> elements = new ArrayList<NamedValue>(size);
			for (int i = 0; i != size; i++) {
				// Each element is decoded in place by NamedValue.CREATOR, which reads from the
				// current position. The next element therefore starts exactly where the previous
				// one stopped, with no size prefix to skip by.
				final NamedValue element = (NamedValue)NamedValue.CREATOR.createFromParcel(parcel);
				elements.add(element);
			}
			final ItemList items = new ItemList(tag, elements);
			return items;
		}

		case T_NAMED_VALUE: {
			Checks.checkNotNull("parcel", parcel);
			final String name = parcel.readString();
			final String kindName = parcel.readString();
			// The kind travels as a name string written after the value's name, and
			// ValueKind.valueOf turns it back into a constant.
			final ValueKind kind = ValueKind.valueOf(kindName);
			final NamedValue item = new NamedValue(name, kind);
			return item;
		}

		case T_STATUS_KIND: {
			Checks.checkNotNull("parcel", parcel);
			final String s = parcel.readString();
			// Unlike the other cases, the whole object is one string: the constant's name,
			// resolved through StatusKind.valueOf.
			final StatusKind statusResult = StatusKind.valueOf(s);
			return statusResult;
		}

		case T_FLAG_BINDER_PAIR: {
			// From here on each case follows the same pattern. readHeader is called first, its
			// result bounds the field loop, and finish is called with that same value once the
			// loop ends.
			start = ProStatusSection.readHeader(parcel);
			boolean arg0 = false;
			IBinder arg1 = null;
			// Fields may appear in any order because each one is dispatched by its id. An id that
			// never appears leaves its variable at the default given above (false, 0 or null). If
			// an id repeats, the last value read wins.
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				// Casting the header to char keeps only its low 16 bits as the field id. For
				// example, an int header of 0x00040002 selects case 2. The full header is still
				// passed to the reader so it can use the remaining bits.
				switch((char)header) {
				case 1:
					arg0 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 2:
					arg1 = ProStatusSection.readBinder(parcel, header);
					break;
				default:
					// An id without a case is handed to skipUnknown, which lets the loop continue
					// past fields this reader does not use instead of stopping.
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			// finish receives the same bound that readHeader returned, so it can compare where the
			// loop stopped with where the section should end.
			ProStatusSection.finish(parcel, start);
			// The fully qualified name is needed because no import is shown for the binders
			// package.
			return new binders.FlagBinderPair(arg0, arg1);
		}

		case T_FLAG_TWO_BINDERS: {
			// Same section layout as the previous case, with one more binder field at id 3.
			start = ProStatusSection.readHeader(parcel);
			boolean arg0 = false;
			IBinder arg1 = null;
			IBinder arg2 = null;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 1:
					arg0 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 2:
					arg1 = ProStatusSection.readBinder(parcel, header);
					break;
				case 3:
					arg2 = ProStatusSection.readBinder(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			return new binders.FlagTwoBinders(arg0, arg1, arg2);
		}

		case T_STRING_PAIR: {
			start = ProStatusSection.readHeader(parcel);
			String arg0 = null;
			String arg1 = null;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 1:
					// Both strings stay null when their ids are absent, so a section with no
					// fields yields a StringPair of two nulls.
					arg0 = ProStatusSection.readString(parcel, header);
					break;
				case 2:
					arg1 = ProStatusSection.readString(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			return new StringPair(arg0, arg1);
		}

		case T_INT_HOLDER: {
			start = ProStatusSection.readHeader(parcel);
			int arg0 = 0;
			while (parcel.dataPosition() < start) {
					int header = parcel.readInt();
					// Only id 2 carries the value. Id 1, or any other id, is skipped, so a writer
					// that puts the int under id 1 produces IntHolder(0).
					if ((char)header != 2) {
						ProStatusSection.skipUnknown(parcel, header);
					} else {
						arg0 = ProStatusSection.readInt(parcel, header);
					}
			}
			ProStatusSection.finish(parcel, start);
			return new IntHolder(arg0);
		}

		case T_INT_STRING_TRIPLE: {
			start = ProStatusSection.readHeader(parcel);
			int arg0 = 0;
			int arg1 = 0;
			String arg2 = null;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 1:
					arg0 = ProStatusSection.readInt(parcel, header);
					break;
				case 2:
					arg1 = ProStatusSection.readInt(parcel, header);
					break;
				case 3:
					arg2 = ProStatusSection.readString(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			// Ids 1 and 2 are ints and id 3 is a string; the constructor takes them in that id
			// order.
			return new IntStringTriple(arg0, arg1, arg2);
		}

		case T_TAGGED_BINDER_INFO: {
			start = ProStatusSection.readHeader(parcel);
			int arg0 = 0;
			String arg1 = null;
			String arg2 = null;
			TaggedBinderInfo arg3 = null;
			IBinder arg4 = null;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 1:
					arg0 = ProStatusSection.readInt(parcel, header);
					break;
				case 2:
					arg1 = ProStatusSection.readString(parcel, header);
					break;
				case 3:
					arg2 = ProStatusSection.readString(parcel, header);
					break;
				case 4:
					// Field 4 is another TaggedBinderInfo decoded through
					// TaggedBinderInfo.CREATOR, so one instance can nest another, and the nested
					// one is read in full before field 5.
					arg3 = (TaggedBinderInfo)ProStatusSection.readParcelable(parcel, header, TaggedBinderInfo.CREATOR);
					break;
				case 5:
					arg4 = ProStatusSection.readBinder(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			return new TaggedBinderInfo(arg0, arg1, arg2, arg3, arg4);
		}

		case T_INT_PAIR: {
			start = ProStatusSection.readHeader(parcel);
			int arg0 = 0;
			int arg1 = 0;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 1:
					arg0 = ProStatusSection.readInt(parcel, header);
					break;
				case 2:
					arg1 = ProStatusSection.readInt(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			return new IntPair(arg0, arg1);
		}

		case T_STRING_HOLDER: {
			start = ProStatusSection.readHeader(parcel);
			String arg0 = null;
			while (parcel.dataPosition() < start) {
					int header = parcel.readInt();
					// The single string lives under id 15, not id 1. Every other id, including 1,
					// is skipped and leaves arg0 null.
					if ((char)header != 15) {
						ProStatusSection.skipUnknown(parcel, header);
					} else {
						arg0 = ProStatusSection.readString(parcel, header);
					}
			}
			ProStatusSection.finish(parcel, start);
			return new StringHolder(arg0);
		}

		case T_FLAG_TRIPLE: {
			start = ProStatusSection.readHeader(parcel);
			boolean arg0 = false;
			boolean arg1 = false;
			boolean arg2 = false;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				// Ids start at 2; an id-1 field is skipped, and ids 2, 3 and 4 map to the three
				// flags in order.
				case 2:
					arg0 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 3:
					arg1 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 4:
					arg2 = ProStatusSection.readBoolean(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			return new FlagTriple(arg0, arg1, arg2);
		}

		case T_AD_REQUEST_PARCEL: {
			start = ProStatusSection.readHeader(parcel);
			int arg0 = 0;
			long arg1 = 0L;
			Bundle arg2 = null;
			int arg3 = 0;
			ArrayList<String> arg4 = null;
			boolean arg5 = false;
			int arg6 = 0;
			boolean arg7 = false;
			String arg8 = null;
			StringHolder arg9 = null;
			Location arg10 = null;
			String arg11 = null;
			Bundle arg12 = null;
			Bundle arg13 = null;
			ArrayList<String> arg14 = null;
			String arg15 = null;
			String arg16 = null;
			boolean arg17 = false;
			StringPair arg18 = null;
			int arg19 = 0;
			String arg21 = null;
			ArrayList<String> arg20 = null;
			int arg22 = 0;
			String arg23 = null;
			int arg24 = 0;
			// There are 25 fields, ids 0x01 to 0x19, and each id maps to one variable. Nested
			// objects at 0x0a, 0x0b and 0x13 are decoded through their own CREATOR instances.
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 0x0001:
					arg0 = ProStatusSection.readInt(parcel, header);
					break;
				case 0x0002:
					arg1 = ProStatusSection.readLong(parcel, header);
					break;
				case 0x0003:
					arg2 = ProStatusSection.readBundle(parcel, header);
					break;
				case 0x0004:
					arg3 = ProStatusSection.readInt(parcel, header);
					break;
				case 0x0005:
					arg4 = ProStatusSection.readTypedList(parcel, header);
					break;
				case 0x0006:
					arg5 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 0x0007:
					arg6 = ProStatusSection.readInt(parcel, header);
					break;
				case 0x0008:
					arg7 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 0x0009:
					arg8 = ProStatusSection.readString(parcel, header);
					break;
				case 0x000a:
					arg9 = (StringHolder)ProStatusSection.readParcelable(parcel, header, StringHolder.CREATOR);
					break;
				case 0x000b:
					arg10 = (Location)ProStatusSection.readParcelable(parcel, header, Location.CREATOR);
					break;
				case 0x000c:
					arg11 = ProStatusSection.readString(parcel, header);
					break;
				case 0x000d:
					arg12 = ProStatusSection.readBundle(parcel, header);
					break;
				case 0x000e:
					arg13 = ProStatusSection.readBundle(parcel, header);
					break;
				case 0x000f:
					arg14 = ProStatusSection.readTypedList(parcel, header);
					break;
				case 0x0010:
					arg15 = ProStatusSection.readString(parcel, header);
					break;
				case 0x0011:
					arg16 = ProStatusSection.readString(parcel, header);
					break;
				case 0x0012:
					arg17 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 0x0013:
					arg18 = (StringPair)ProStatusSection.readParcelable(parcel, header, StringPair.CREATOR);
					break;
				case 0x0014:
					arg19 = ProStatusSection.readInt(parcel, header);
					break;
				case 0x0015:
					// Id 0x15 fills arg21 (a string) and id 0x16 fills arg20 (a list), so the
					// variable numbers here do not follow the id order.
					arg21 = ProStatusSection.readString(parcel, header);
					break;
				case 0x0016:
					arg20 = ProStatusSection.readTypedList(parcel, header);
					break;
				case 0x0017:
					arg22 = ProStatusSection.readInt(parcel, header);
					break;
				case 0x0018:
					arg23 = ProStatusSection.readString(parcel, header);
					break;
				case 0x0019:
					arg24 = ProStatusSection.readInt(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			// The constructor receives arg21 before arg20. Its argument order therefore follows
			// field ids 0x14, 0x15, 0x16 rather than the variable numbering.
			return new AdRequestParcel(arg0, arg1, arg2, arg3, arg4, arg5, arg6,
					arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15,
					arg16, arg17, arg18, arg19, arg21, arg20, arg22, arg23, arg24);
		}

		case T_AD_SETTINGS_PARCEL: {
			start = ProStatusSection.readHeader(parcel);
			String arg0 = null;
			int arg1 = 0;
			int arg2 = 0;
			boolean arg3 = false;
			int arg4 = 0;
			int arg5 = 0;
			AdSettingsParcel[] arg6 = null;
			boolean arg7 = false;
			boolean arg8 = false;
			boolean arg9 = false;
			boolean arg10 = false;
			boolean arg11 = false;
			boolean arg12 = false;
			boolean arg13 = false;
			boolean arg14 = false;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				// Ids run from 2 to 16; an id-1 field is skipped. Ids 9 to 16 are eight
				// consecutive boolean fields in order.
				case 2:
					arg0 = ProStatusSection.readString(parcel, header);
					break;
				case 3:
					arg1 = ProStatusSection.readInt(parcel, header);
					break;
				case 4:
					arg2 = ProStatusSection.readInt(parcel, header);
					break;
				case 5:
					arg3 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 6:
					arg4 = ProStatusSection.readInt(parcel, header);
					break;
				case 7:
					arg5 = ProStatusSection.readInt(parcel, header);
					break;
				case 8:
					// Field 8 is an array of AdSettingsParcel decoded with that class's own
					// CREATOR, so this object type can contain instances of itself.
					arg6 = (AdSettingsParcel[])ProStatusSection.readTypedArray(parcel, header, AdSettingsParcel.CREATOR);
					break;
				case 9:
					arg7 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 10:
					arg8 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 11:
					arg9 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 12:
					arg10 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 13:
					arg11 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 14:
					arg12 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 15:
					arg13 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 16:
					arg14 = ProStatusSection.readBoolean(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			return new AdSettingsParcel(arg0, arg1, arg2, arg3, arg4, arg5, arg6,
					arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14);
		}

		case T_TIMED_VALUE_PARCEL: {
			start = ProStatusSection.readHeader(parcel);
			int arg0 = 0;
			int arg1 = 0;
			long arg2 = 0L;
			String arg3 = null;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 1:
					arg0 = ProStatusSection.readInt(parcel, header);
					break;
				case 2:
					arg1 = ProStatusSection.readInt(parcel, header);
					break;
				case 3:
					// Field 3 is the string and goes into arg3, while field 4 below is the long
					// and goes into arg2.
					arg3 = ProStatusSection.readString(parcel, header);
					break;
				case 4:
					arg2 = ProStatusSection.readLong(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			// The constructor order is int, int, long, string. The long from field 4 therefore
			// comes before the string from field 3.
			return new TimedValueParcel(arg0, arg1, arg2, arg3);
		}

		case T_EVENT_PARCEL: {
			start = ProStatusSection.readHeader(parcel);
			String arg0 = null;
			long arg1 = 0L;
			TaggedBinderInfo arg2 = null;
			Bundle arg3 = null;
			String arg4 = null;
			String arg5 = null;
			String arg6 = null;
			String arg7 = null;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 1:
					arg0 = ProStatusSection.readString(parcel, header);
					break;
				case 2:
					arg1 = ProStatusSection.readLong(parcel, header);
					break;
				case 3:
					// Field 3 embeds a TaggedBinderInfo decoded through its CREATOR before the
					// bundle at field 4 is read.
					arg2 = (TaggedBinderInfo)ProStatusSection.readParcelable(parcel, header, TaggedBinderInfo.CREATOR);
					break;
				case 4:
					arg3 = ProStatusSection.readBundle(parcel, header);
					break;
				case 5:
					arg4 = ProStatusSection.readString(parcel, header);
					break;
				case 6:
					arg5 = ProStatusSection.readString(parcel, header);
					break;
				case 7:
					arg6 = ProStatusSection.readString(parcel, header);
					break;
				case 8:
					arg7 = ProStatusSection.readString(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			return new EventParcel(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
		}

		case T_INT_HOLDER_PARCEL: {
			start = ProStatusSection.readHeader(parcel);
			int arg0 = 0;
			while (parcel.dataPosition() < start) {
					int header = parcel.readInt();
					// Same rule as the earlier single-int holder: only id 2 is read, and an absent
					// field leaves the value at 0.
					if ((char)header != 2) {
						ProStatusSection.skipUnknown(parcel, header);
					} else {
						arg0 = ProStatusSection.readInt(parcel, header);
					}
			}
			ProStatusSection.finish(parcel, start);
			return new IntHolderParcel(arg0);
		}

		case T_STRING_TRIPLE: {
			start = ProStatusSection.readHeader(parcel);
			String arg0 = null;
			String arg1 = null;
			String arg2 = null;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 1:
					arg0 = ProStatusSection.readString(parcel, header);
					break;
				case 2:
					arg1 = ProStatusSection.readString(parcel, header);
					break;
				case 3:
					arg2 = ProStatusSection.readString(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			return new StringTriple(arg0, arg1, arg2);
		}

		case T_INTENT_INFO: {
			start = ProStatusSection.readHeader(parcel);
			String arg0 = null;
			String arg1 = null;
			String arg2 = null;
			String arg3 = null;
			String arg4 = null;
			String arg5 = null;
			String arg6 = null;
			Intent arg7 = null;
			IBinder arg8 = null;
			boolean arg9 = false;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				// Ids run from 2 to 11. Ids 2 to 8 are seven strings in order, followed by an
				// Intent, a binder and a flag.
				case 2:
					arg0 = ProStatusSection.readString(parcel, header);
					break;
				case 3:
					arg1 = ProStatusSection.readString(parcel, header);
					break;
				case 4:
					arg2 = ProStatusSection.readString(parcel, header);
					break;
				case 5:
					arg3 = ProStatusSection.readString(parcel, header);
					break;
				case 6:
					arg4 = ProStatusSection.readString(parcel, header);
					break;
				case 7:
					arg5 = ProStatusSection.readString(parcel, header);
					break;
				case 8:
					arg6 = ProStatusSection.readString(parcel, header);
					break;
				case 9:
					// The Intent is rebuilt through the platform's Intent.CREATOR inside this
					// section.
					arg7 = (Intent)ProStatusSection.readParcelable(parcel, header, Intent.CREATOR);
					break;
				case 10:
					arg8 = ProStatusSection.readBinder(parcel, header);
					break;
				case 11:
					arg9 = ProStatusSection.readBoolean(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			return new IntentInfo(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
		}

		case T_AD_OVERLAY_INFO_PARCEL: {
			start = ProStatusSection.readHeader(parcel);
			IntentInfo arg0 = null;
			IBinder arg1 = null;
			IBinder arg2 = null;
			IBinder arg3 = null;
			IBinder arg4 = null;
			String arg5 = null;
			boolean arg6 = false;
			String arg7 = null;
			IBinder arg8 = null;
			int arg9 = 0;
			int arg10 = 0;
			String arg11 = null;
			Re arg12 = null;
			String arg13 = null;
			MediaOptions arg14 = null;
			IBinder arg15 = null;
			String arg16 = null;
			String arg17 = null;
			String arg18 = null;
			IBinder arg19 = null;
			IBinder arg20 = null;
			IBinder arg21 = null;
			boolean arg22 = false;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 2:
					// Field 2 nests an IntentInfo, decoded by IntentInfo.CREATOR, which reads that
					// object's own fields before control returns to this loop.
					arg0 = (IntentInfo) ProStatusSection.readParcelable(parcel, header, IntentInfo.CREATOR);
					break;
				case 3:
					arg1 = ProStatusSection.readBinder(parcel, header);
					break;
				case 4:
					arg2 = ProStatusSection.readBinder(parcel, header);
					break;
				case 5:
					arg3 = ProStatusSection.readBinder(parcel, header);
					break;
				case 6:
					arg4 = ProStatusSection.readBinder(parcel, header);
					break;
				case 7:
					arg5 = ProStatusSection.readString(parcel, header);
					break;
				case 8:
					arg6 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 9:
					arg7 = ProStatusSection.readString(parcel, header);
					break;
				case 10:
					arg8 = ProStatusSection.readBinder(parcel, header);
					break;
				case 11:
					arg9 = ProStatusSection.readInt(parcel, header);
					break;
				case 12:
					arg10 = ProStatusSection.readInt(parcel, header);
					break;
				case 13:
					arg11 = ProStatusSection.readString(parcel, header);
					break;
				case 14:
					arg12 = (Re) ProStatusSection.readParcelable(parcel, header, Re.CREATOR);
					break;
				// Ids 15 and 20 to 23 have no case, so any such field falls to skipUnknown. The
				// ids covered are 2 to 14, 16 to 19 and 24 to 29.
				case 16:
					arg13 = ProStatusSection.readString(parcel, header);
					break;
				case 17:
					arg14 = (MediaOptions)ProStatusSection.readParcelable(parcel, header, MediaOptions.CREATOR);
					break;
				case 18:
					arg15 = ProStatusSection.readBinder(parcel, header);
					break;
				case 19:
					arg16 = ProStatusSection.readString(parcel, header);
					break;
				case 24:
					arg17 = ProStatusSection.readString(parcel, header);
					break;
				case 25:
					arg18 = ProStatusSection.readString(parcel, header);
					break;
				case 26:
					arg19 = ProStatusSection.readBinder(parcel, header);
					break;
				case 27:
					arg20 = ProStatusSection.readBinder(parcel, header);
					break;
				case 28:
					arg21 = ProStatusSection.readBinder(parcel, header);
					break;
				case 29:
					arg22 = ProStatusSection.readBoolean(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			// The 23 arguments are passed in variable order, which matches ascending field id
			// order for this type.
			return new AdOverlayInfoParcel(arg0, arg1, arg2, arg3, arg4, arg5, arg6,
					arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16,
					arg17, arg18, arg19, arg20, arg21, arg22);
		}

		// Two fields: a string at id 1 and an int at id 2.
		case T_SETTINGS_EVENT: {
			start = ProStatusSection.readHeader(parcel);
			String arg0 = null;
			int arg1 = 0;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 1:
					arg0 = ProStatusSection.readString(parcel, header);
					break;
				case 2:
					arg1 = ProStatusSection.readInt(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			return new SettingsEvent(arg0, arg1);
		}

		case T_MEDIA_OPTIONS: {
			start = ProStatusSection.readHeader(parcel);
			boolean arg0 = false;
			boolean arg1 = false;
			String arg2 = null;
			boolean arg3 = false;
			float arg4 = 0.0f;
			int arg5 = 0;
			boolean arg6 = false;
			boolean arg7 = false;
			boolean arg8 = false;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 2:
					arg0 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 3:
					arg1 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 4:
					arg2 = ProStatusSection.readString(parcel, header);
					break;
				case 5:
					arg3 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 6:
					// A float occupies 4 bytes, which is the size passed to checkSize before the
					// raw readFloat. Unlike the other fields, this one is not read through a
					// ProStatusSection reader.
					ProStatusSection.checkSize(parcel, header, 4);
					arg4 = parcel.readFloat();
					break;
				case 7:
					arg5 = ProStatusSection.readInt(parcel, header);
					break;
				case 8:
					arg6 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 9:
					arg7 = ProStatusSection.readBoolean(parcel, header);
					break;
				case 10:
					arg8 = ProStatusSection.readBoolean(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			return new MediaOptions(arg0, arg1, arg2, arg3, arg4, arg5, arg6,
					arg7, arg8);
		}

		// Two string fields at ids 1 and 2; either one stays null if absent.
		case T_STRING_PAIR_INFO: {
			start = ProStatusSection.readHeader(parcel);
			String arg0 = null;
			String arg1 = null;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 1:
					arg0 = ProStatusSection.readString(parcel, header);
					break;
				case 2:
					arg1 = ProStatusSection.readString(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			return new StringPairInfo(arg0, arg1);
		}

		// A string at id 1 and an int at id 2, mirroring the settings event layout above.
		case T_STRING_INT_INFO: {
			start = ProStatusSection.readHeader(parcel);
			String arg0 = null;
			int arg1 = 0;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 1:
					arg0 = ProStatusSection.readString(parcel, header);
					break;
				case 2:
					arg1 = ProStatusSection.readInt(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			return new StringIntInfo(arg0, arg1);
		}

		case T_GOOGLE_SIGN_IN_ACCOUNT: {
			start = ProStatusSection.readHeader(parcel);
			int arg0 = 0;
			String arg1 = null;
			String arg2 = null;
			String arg3 = null;
			String arg4 = null;
			Uri arg5 = null;
			String arg6 = null;
			ArrayList<Scope> arg7 = null;
			String arg8 = null;
			String arg9 = null;
			long arg10 = 0L;
			String arg11 = null;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
				case 1:
					arg0 = ProStatusSection.readInt(parcel, header);
					break;
				case 2:
					arg1 = ProStatusSection.readString(parcel, header);
					break;
				case 3:
					arg2 = ProStatusSection.readString(parcel, header);
					break;
				case 4:
					arg3 = ProStatusSection.readString(parcel, header);
					break;
				case 5:
					arg4 = ProStatusSection.readString(parcel, header);
					break;
				case 6:
					arg5 = (Uri)ProStatusSection.readParcelable(parcel, header, Uri.CREATOR);
					break;
				case 7:
					arg6 = ProStatusSection.readString(parcel, header);
					break;
				case 8:
					// Field 8 is a long stored in arg10, and field 9 is a string stored in arg11;
					// the variable numbers here do not follow the ids.
					arg10 = ProStatusSection.readLong(parcel, header);
					break;
				case 9:
					arg11 = ProStatusSection.readString(parcel, header);
					break;
				case 10: {
					// Typed list of scopes; an empty field yields null
					final Parcelable.Creator<Scope> creator = Scope.CREATOR;
					// The field's byte size is taken from the header, and the start position is
					// saved so the parcel can be moved to the field's end afterwards.
					final int fieldSize = ProStatusSection.readSize(parcel, header);
					final int position = parcel.dataPosition();
					// A zero-size field carries no list, so arg7 is set to null and nothing is
					// read.
					if (fieldSize == 0) {
						arg7 = null;
						break;
					}
					arg7 = parcel.createTypedArrayList(creator);
					// The position jumps to the field's recorded end no matter how many bytes
					// createTypedArrayList consumed. For example, a start of 200 with a size of 48
					// lands at 248, where the next header begins.
					parcel.setDataPosition(position + fieldSize);
					break;
				}
				case 11:
					arg8 = ProStatusSection.readString(parcel, header);
					break;
				case 12:
					arg9 = ProStatusSection.readString(parcel, header);
					break;
				default:
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			// Arguments follow field id order 1 to 12: arg10 and arg11 (ids 8 and 9) come before
			// arg7 (the scope list, id 10), then arg8 and arg9 (ids 11 and 12).
			return new GoogleSignInAccount(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg10, arg11, arg7, arg8, arg9);
		}

		case T_SCOPE: {
			start = ProStatusSection.readHeader(parcel);
			int arg0 = 0;
			String arg1 = null;
			while (parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
					case 1:
						arg0 = ProStatusSection.readInt(parcel, header);
						break;
					case 2:
						arg1 = ProStatusSection.readString(parcel, header);
						break;
					default:
						ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			// The constructor takes the string from field 2 first and the int from field 1 second,
			// the reverse of the field ids.
			return new Scope(arg1, arg0);
		}

		// Reached for any type not matched above, such as -1 or 29, so an out-of-range creator
		// decodes its input as a Status.
		default: // This is Status
			start = ProStatusSection.readHeader(parcel);
			int arg0 = 0;
			String arg1 = null;
			PendingIntent arg2 = null;
			ActionInfo arg3 = null;
			while(parcel.dataPosition() < start) {
				int header = parcel.readInt();
				switch((char)header) {
					case 1:
						arg0 = ProStatusSection.readInt(parcel, header);
						break;
					case 2:
						arg1 = ProStatusSection.readString(parcel, header);
						break;
					case 3:
						// Fields 3 and 4 are nested objects rebuilt through the platform's
						// PendingIntent.CREATOR and ActionInfo.CREATOR.
						arg2 = (PendingIntent)ProStatusSection.readParcelable(parcel, header, PendingIntent.CREATOR);
						break;
					case 4:
						arg3 = (ActionInfo)ProStatusSection.readParcelable(parcel, header, ActionInfo.CREATOR);
						break;
					default:
						ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, start);
			// Fields 1 to 4 become the int, string, PendingIntent and ActionInfo arguments in id
			// order; any absent field stays 0 or null.
			return new Status(arg0, arg1, arg2, arg3);
		}
	}

	/**
	 * Returns an array of the class that createFromParcel builds for the same type id, with every
	 * slot null. A negative size throws NegativeArraySizeException.
	 */
	@Override
	public final Object[] newArray(int size) {
		switch (type) {

		// Writing default first does not change matching: each listed id still selects its own
		// case, and only unlisted ids reach the Status array.
		default:
			return new Status[size];
		case T_SINGLE_PARCELABLE:
			return new SingleParcelable[size];
		case T_FLAGGED_PARCELABLE_PAIR:
			return new FlaggedParcelablePair[size];
		case T_DIALOG_RESULT:
			return new DialogResult[size];
		case T_ITEM_LIST:
			return new ItemList[size];
		case T_NAMED_VALUE:
			return new NamedValue[size];
		case T_STATUS_KIND:
			return new StatusKind[size];
		case T_FLAG_BINDER_PAIR:
			return new binders.FlagBinderPair[size];
		case T_FLAG_TWO_BINDERS:
			return new binders.FlagTwoBinders[size];
		case T_STRING_PAIR:
			return new StringPair[size];
		case T_INT_HOLDER:
			return new IntHolder[size];
		case T_INT_STRING_TRIPLE:
			return new IntStringTriple[size];
		case T_TAGGED_BINDER_INFO:
			return new TaggedBinderInfo[size];
		case T_INT_PAIR:
			return new IntPair[size];
		case T_STRING_HOLDER:
			return new StringHolder[size];
		case T_FLAG_TRIPLE:
			return new FlagTriple[size];
		case T_AD_REQUEST_PARCEL:
			return new AdRequestParcel[size];
		case T_AD_SETTINGS_PARCEL:
			return new AdSettingsParcel[size];
		case T_TIMED_VALUE_PARCEL:
			return new TimedValueParcel[size];
		case T_EVENT_PARCEL:
			return new EventParcel[size];
		case T_INT_HOLDER_PARCEL:
			return new IntHolderParcel[size];
		case T_STRING_TRIPLE:
			return new StringTriple[size];
		case T_INTENT_INFO:
			return new IntentInfo[size];
		case T_AD_OVERLAY_INFO_PARCEL:
			return new AdOverlayInfoParcel[size];
		case T_SETTINGS_EVENT:
			return new SettingsEvent[size];
		case T_MEDIA_OPTIONS:
			return new MediaOptions[size];
		case T_STRING_PAIR_INFO:
			return new StringPairInfo[size];
		case T_STRING_INT_INFO:
			return new StringIntInfo[size];
		case T_GOOGLE_SIGN_IN_ACCOUNT:
			return new GoogleSignInAccount[size];
		case T_SCOPE:
			// Covers the last explicit id. As in createFromParcel, every id from 0 to 28 has its
			// own array type.
			return new Scope[size];
		}
	}
}
