// Stand-in for ExoPlayer Player.Listener (metadata, cues, device info).
package app.player;

public interface PlayerListener {
    void onMediaMetadataChanged(MetadataInfo metadata);

    void onCues(app.text.CueList cues);

    void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata);

    void onDeviceInfoChanged(DeviceDetails deviceInfo);
}
