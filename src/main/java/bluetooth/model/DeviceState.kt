/*
 * States a sighted device can be in; only DISCOVERED exists.
 */
package bluetooth.model

enum class DeviceState {
    DISCOVERED
}
