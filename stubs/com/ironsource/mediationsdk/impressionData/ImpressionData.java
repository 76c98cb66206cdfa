// Stand-in for ironSource ImpressionData: the shown ad's unit, network, instance and revenue.
package com.ironsource.mediationsdk.impressionData;

/**
 * Five fields set directly; ironSource builds ImpressionData from a JSON object with many more.
 */
public class ImpressionData {
    private final String adUnit;
    private final String adNetwork;
    private final String instanceId;
    private final String precision;
    private final Double revenue;

    public ImpressionData() {
        this(null, null, null, null, null);
    }

    public ImpressionData(String adUnit, String adNetwork, String instanceId, String precision, Double revenue) {
        this.adUnit = adUnit;
        this.adNetwork = adNetwork;
        this.instanceId = instanceId;
        this.precision = precision;
        this.revenue = revenue;
    }

    public String getAdUnit() { return adUnit; }

    public String getAdNetwork() { return adNetwork; }

    public String getInstanceId() { return instanceId; }

    public String getPrecision() { return precision; }

    public Double getRevenue() { return revenue; }
}
