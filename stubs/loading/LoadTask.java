// Stand-in for Unity's SCAR load runnable: loads the full-screen ad.
package loading;

public final class LoadTask implements Runnable {
    public final Object adapter;
    public final Object ad;
    public final scarads.ScarAdRequest request;
    public final int code;

    public LoadTask(Object adapter, Object ad, scarads.ScarAdRequest request, int code) {
        this.adapter = adapter;
        this.ad = ad;
        this.request = request;
        this.code = code;
    }

    @Override
    public void run() {
        ((scarads.ScarAd) ad).load();
    }
}
