// Stand-in for Unity's SCAR merged runnable: loads the ad it carries (codes 5, 7, 11: banners).
package dispatch;

public final class DispatchTask implements Runnable {
    public final Object ad;
    public final int code;

    public DispatchTask(Object ad, int code) {
        this.ad = ad;
        this.code = code;
    }

    @Override
    public void run() {
        ((scarads.ScarAd) ad).load();
    }
}
