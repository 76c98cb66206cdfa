/*
 * Pricing agent for the app-open ad type that always reports a price of 0.0 and passes its id and
 * network info straight to AgentBase.
 */
package com.velvovik.adapters.admob;

import com.velvovik.mediation.AgentBase;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.mediation.PricingAgent;

import formats.AdType;

public final class AppOpenAdapter extends AgentBase implements PricingAgent {
   @Override
   public final double getPrice() {
      return 0.0;
   }

   @Override
   public final AdType getAdType() {
      return AdType.AppOpen;
   }

   public AppOpenAdapter(String id, NetworkInfo network) {
      super(id, network);
   }
}
