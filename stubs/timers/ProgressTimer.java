// Stand-in for SuperAwesome's progress timer: records the player's position every half second.
package timers;

import android.os.CountDownTimer;

public class ProgressTimer extends CountDownTimer {
    public final player.MediaPlayerWrapper player;
    public final int kind;

    public ProgressTimer(player.MediaPlayerWrapper player, long duration, int kind) {
        super(duration, 500);
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        player.lastProgress = player.currentPosition();
    }

    @Override
    public void onFinish() {
    }
}
