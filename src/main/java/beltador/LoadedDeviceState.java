/*
 * Immutable screen state for a loaded device. It bundles a title, a banner ad, the device reading,
 * a gauge percentage, distance and signal data, the first-load timestamp and dBm value, a found
 * flag and a play-sound availability. Instances are never changed in place. copy builds a new
 * state from an existing one and can swap in only the found flag and the play-sound value. equals,
 * hashCode and toString each cover all ten fields in constructor order. signalStrength and
 * firstLoadedSignalStrengthDbm may be null and are handled as such.
 */
package beltador;

import ads.BannerAd;
import bluetooth.model.BtDeviceWithSignalStrength;
import bluetooth.model.BtSignalStrength;
import distance.ApproximateDistance;
import hashing.HashCodes;

public final class LoadedDeviceState implements BluetoothScreenState {
    /**
     * Typed as the BluetoothAvailability interface, so it may hold a BluetoothAvailable with a
     * flag or a BluetoothUnavailable; copy can only supply a new BluetoothAvailable.
     */
    public final BluetoothAvailability playSoundOnDevice;
    /**
     * Boxed so it can be null: equals compares it through areEqual, and hashCode counts null as 0.
     */
    public final Integer firstLoadedSignalStrengthDbm;
    /**
     * Compared with == and folded into the hash through hashLong.
     */
    public final long firstLoadedTimestamp;
    public final boolean isDeviceAlreadyFound;
    /**
     * Not null-checked by the constructor; hashCode substitutes 0 when it is null.
     */
    public final BtSignalStrength signalStrength;
    public final ApproximateDistance approximateDistance;
    public final int gaugePercent;
    public final BtDeviceWithSignalStrength device;
    public final BannerAd bannerAd;
    public final String screenTitleText;

    public LoadedDeviceState(String screenTitleText, BannerAd bannerAd, BtDeviceWithSignalStrength device, int gaugePercent, ApproximateDistance approximateDistance, BtSignalStrength signalStrength, boolean isDeviceAlreadyFound, long firstLoadedTimestamp, Integer firstLoadedSignalStrengthDbm, BluetoothAvailability playSoundOnDevice) {
        // Only these four references go through checkNotNull. signalStrength,
        // firstLoadedSignalStrengthDbm and playSoundOnDevice are stored exactly as given.
        util.Checks.checkNotNull("screenTitleText", screenTitleText);
        util.Checks.checkNotNull("bannerAd", bannerAd);
        util.Checks.checkNotNull("device", device);
        util.Checks.checkNotNull("approximateDistance", approximateDistance);
        this.screenTitleText = screenTitleText;
        this.bannerAd = bannerAd;
        this.device = device;
        this.gaugePercent = gaugePercent;
        this.approximateDistance = approximateDistance;
        this.signalStrength = signalStrength;
        this.isDeviceAlreadyFound = isDeviceAlreadyFound;
        this.firstLoadedTimestamp = firstLoadedTimestamp;
        this.firstLoadedSignalStrengthDbm = firstLoadedSignalStrengthDbm;
        this.playSoundOnDevice = playSoundOnDevice;
    }

    // Bits 64 and 512 of mask keep the current found flag and play-sound value instead of the given ones.
    public static LoadedDeviceState copy(LoadedDeviceState state, boolean isDeviceAlreadyFound, BluetoothAvailable playSoundOnDevice, int mask) {
        // Every field except the two selectable ones is read unchanged from state, so the result
        // can differ from state only in isDeviceAlreadyFound and playSoundOnDevice.
        String screenTitleText = state.screenTitleText;
        BannerAd bannerAd = state.bannerAd;
        BtDeviceWithSignalStrength device = state.device;
        int gaugePercent = state.gaugePercent;
        ApproximateDistance approximateDistance = state.approximateDistance;
        BtSignalStrength signalStrength = state.signalStrength;
        // No other mask bits are read. With mask 576 (64 plus 512), both values come from state
        // and the copy equals the input; with mask 0, both arguments are used.
        boolean isDeviceAlreadyFound2 = (mask & 64) != 0 ? state.isDeviceAlreadyFound : isDeviceAlreadyFound;
        long firstLoadedTimestamp = state.firstLoadedTimestamp;
        Integer firstLoadedSignalStrengthDbm = state.firstLoadedSignalStrengthDbm;
        // When bit 512 is clear, the caller's playSoundOnDevice is taken as is; it is then checked
        // below together with the other chosen values.
        BluetoothAvailability playSoundOnDevice2 = (mask & 512) != 0 ? state.playSoundOnDevice : playSoundOnDevice;
        util.Checks.checkNotNull("screenTitleText", screenTitleText);
        util.Checks.checkNotNull("bannerAd", bannerAd);
        util.Checks.checkNotNull("device", device);
        util.Checks.checkNotNull("approximateDistance", approximateDistance);
        // This check covers playSoundOnDevice, which the constructor itself does not check, so
        // states built through copy have it run on the chosen value.
        util.Checks.checkNotNull("playSoundOnDevice", playSoundOnDevice2);
        return new LoadedDeviceState(screenTitleText, bannerAd, device, gaugePercent, approximateDistance, signalStrength, isDeviceAlreadyFound2, firstLoadedTimestamp, firstLoadedSignalStrengthDbm, playSoundOnDevice2);
    }

    @Override
    public final String getScreenTitleText() {
        return this.screenTitleText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedDeviceState)) {
            return false;
        }
        LoadedDeviceState state = (LoadedDeviceState) other;
        // Reference fields are compared through areEqual and primitives with ==. A difference in
        // any of the ten fields makes the states unequal, so a new field needs adding here and in
        // hashCode together.
        return util.Checks.areEqual(this.screenTitleText, state.screenTitleText) && util.Checks.areEqual(this.bannerAd, state.bannerAd) && util.Checks.areEqual(this.device, state.device) && this.gaugePercent == state.gaugePercent && util.Checks.areEqual(this.approximateDistance, state.approximateDistance) && util.Checks.areEqual(this.signalStrength, state.signalStrength) && this.isDeviceAlreadyFound == state.isDeviceAlreadyFound && this.firstLoadedTimestamp == state.firstLoadedTimestamp && util.Checks.areEqual(this.firstLoadedSignalStrengthDbm, state.firstLoadedSignalStrengthDbm) && util.Checks.areEqual(this.playSoundOnDevice, state.playSoundOnDevice);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31. For example, title hash 1 and
        // bannerAd hash 2 give 1*31+2=33; device hash 3 gives 33*31+3=1026. Then 1026*31=31806
        // goes to hashInt with gaugePercent, approximateDistance's hash is added, and the sum is
        // scaled by 31. Int overflow simply wraps.
        int hashCode = (this.approximateDistance.hashCode() + support.DataClassSupport.hashInt(this.gaugePercent, (this.device.hashCode() + ((this.bannerAd.hashCode() + (this.screenTitleText.hashCode() * 31)) * 31)) * 31, 31)) * 31;
        BtSignalStrength btSignalStrength = this.signalStrength;
        // A null signalStrength adds 0. The sum, times 31, goes with the found flag to
        // hashBoolean, and that result goes with the timestamp to hashLong.
        int combined = HashCodes.hashLong(this.firstLoadedTimestamp, HashCodes.hashBoolean(this.isDeviceAlreadyFound, (hashCode + (btSignalStrength == null ? 0 : btSignalStrength.hashCode())) * 31, 31), 31);
        Integer dbm = this.firstLoadedSignalStrengthDbm;
        // A null dBm adds 0 before the last multiplication by 31. playSoundOnDevice is added
        // without a guard as the final term, so it must be non-null whenever hashCode runs.
        return this.playSoundOnDevice.hashCode() + ((combined + (dbm != null ? dbm.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints all ten fields in constructor order after the prefix "Loaded("; a null
        // signalStrength or dBm prints as "null" through StringBuilder.append.
        StringBuilder sb = new StringBuilder("Loaded(screenTitleText=");
        sb.append(this.screenTitleText);
        sb.append(", bannerAd=");
        sb.append(this.bannerAd);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", gaugePercent=");
        sb.append(this.gaugePercent);
        sb.append(", approximateDistance=");
        sb.append(this.approximateDistance);
        sb.append(", signalStrength=");
        sb.append(this.signalStrength);
        sb.append(", isDeviceAlreadyFound=");
        sb.append(this.isDeviceAlreadyFound);
        sb.append(", firstLoadedTimestamp=");
        sb.append(this.firstLoadedTimestamp);
        sb.append(", firstLoadedSignalStrengthDbm=");
        sb.append(this.firstLoadedSignalStrengthDbm);
        sb.append(", playSoundOnDevice=");
        sb.append(this.playSoundOnDevice);
        sb.append(")");
        return sb.toString();
    }
}
