/*
 * Receives player events for one MediaPlayerWrapper, and onPlaybackStateChanged is the only
 * callback with a body. It records each new state. On state 3 it marks the wrapper prepared, tells
 * its listener through onPrepared and starts one progress timer over the duration. On state 4 it
 * notifies the listener's events object, cancels the timer and clears it so that a later state 3
 * can start a fresh one.
 */
package player;

import android.os.CountDownTimer;

import playback.FrameSize;
import playback.MediaEntry;
import playback.MediaItemEvent;
import playback.PlaybackPosition;
import playback.PlayerEventSink;
import playback.PlayerMetadata;
import playback.PlayerSettings;
import playback.PlayerTracks;
import playback.SubtitleBatch;

import timers.ProgressTimer;

import tv.superawesome.sdk.publisher.SAVideoActivity;

public final class PlayerListener implements PlayerEventSink {
    public final MediaPlayerWrapper owner;

    public PlayerListener(MediaPlayerWrapper wrapper) {
        this.owner = wrapper;
    }

    @Override
    public final void onMediaItemEvent(MediaItemEvent event) {
    }

    @Override
    public final void onSubtitles(SubtitleBatch batch) {
    }

    @Override
    public final void onFrameSizeChanged(FrameSize frameSize) {
    }

    @Override
    public final void onMetadata(PlayerMetadata metadata) {
    }

    @Override
    public final void onTracksAvailable(PlayerTracks tracks) {
    }

    @Override
    public final void onEntryChanged(MediaEntry entry, int i) {
    }

    @Override
    public final void onModeChanged(int i) {
    }

    @Override
    public final void onTracksUpdated(PlayerTracks tracks) {
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    @Override
    public final void onPositionJump(PlaybackPosition oldPosition, PlaybackPosition newPosition, int i) {
    }

    @Override
    public final void onSettingsChanged(PlayerSettings settings) {
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        MediaPlayerWrapper player = this.owner;
        // Every state is stored first, including ones neither branch below handles.
        player.playbackState = i;
        if (i == 3) {
            player.prepared = true;
            PlaybackCallbacks videoPlayer = player.listener;
            if (videoPlayer != null) {
                videoPlayer.onPrepared(player);
            }
            // Only starts a timer when none exists, so repeated state-3 events never start a
            // second one.
            if (player.timer == null) {
                long duration = player.duration();
                ProgressTimer progressTimer = new ProgressTimer(player, duration, 1);
                player.timer = progressTimer;
                progressTimer.start();
                return;
            }
            return;
        }
        // Any state other than 3 and 4 is only recorded.
        if (i != 4) {
            return;
        }
        PlaybackCallbacks listener = player.listener;
        if (listener != null) {
            player.currentPosition();
            player.duration();
            VideoEvents events = listener.events;
            // Runs only when both the listener and its events are non-null; the cast means any
            // events object that is not an SAVideoActivity throws ClassCastException.
            if (events != null) {
                ((SAVideoActivity) events).c();
            }
        }
        // The timer is cancelled even when there is no listener.
        CountDownTimer countDownTimer = player.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        player.timer = null;
    }
}
