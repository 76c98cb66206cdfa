// Stand-in for Google Mobile Ads' QueryInfo (the signals query of a placement).
package com.google.android.gms.ads.query;

public class QueryInfo {
    public final String query;

    public QueryInfo(String query) {
        this.query = query;
    }
}
