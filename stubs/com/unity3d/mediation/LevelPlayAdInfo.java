// Stand-in for Unity LevelPlay LevelPlayAdInfo: who filled the ad and its revenue.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
    private final String adNetwork;
    private final String instanceId;
    private final double revenue;
    private final String precision;

    public LevelPlayAdInfo() {
        this("ironSource", "", 0.0, "BID");
    }

    public LevelPlayAdInfo(String adNetwork, String instanceId, double revenue, String precision) {
        this.adNetwork = adNetwork;
        this.instanceId = instanceId;
        this.revenue = revenue;
        this.precision = precision;
    }

    public String getAdNetwork() { return adNetwork; }

    public String getInstanceId() { return instanceId; }

    public double getRevenue() { return revenue; }

    public String getPrecision() { return precision; }

    /**
     * This is fixed here and taken from no auction, unlike LevelPlay, where it carries the served
     * ad's encrypted CPM.
     */
    public String getEncryptedCPM() { return ""; }
}
