// Stand-in for ExoPlayer DeviceInfo.
package app.player;

public class DeviceDetails {
}
