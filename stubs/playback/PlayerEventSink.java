// Stand-in for ExoPlayer Player.Listener.
package playback;

/**
 * All methods are abstract in this stub, while Player.Listener gives each one an empty default.
 */
public interface PlayerEventSink {
    void onMediaItemEvent(MediaItemEvent event);

    void onSubtitles(SubtitleBatch batch);

    void onFrameSizeChanged(FrameSize frameSize);

    void onMetadata(PlayerMetadata metadata);

    void onTracksAvailable(PlayerTracks tracks);

    void onEntryChanged(MediaEntry entry, int i);

    void onModeChanged(int i);

    void onTracksUpdated(PlayerTracks tracks);

    void onIsLoadingChanged(boolean z);

    void onIsPlayingChanged(boolean z);

    void onPlayWhenReadyChanged(boolean z, int i);

    void onPlaybackSuppressionReasonChanged(int i);

    void onPlayerStateChanged(boolean z, int i);

    void onSkipSilenceEnabledChanged(boolean z);

    void onSurfaceSizeChanged(int i, int i2);

    void onVolumeChanged(float volume);

    void onPositionJump(PlaybackPosition oldPosition, PlaybackPosition newPosition, int i);

    void onSettingsChanged(PlayerSettings settings);

    void onPlaybackStateChanged(int i);
}
