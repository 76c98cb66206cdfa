/*
 * Single shared DimensionListener that forwards SuperAwesome events to the SuperAwesomeAdapter
 * registered for a placement in the static adsByPlacement map. A matching placement gets the raw
 * event passed through unchanged. When none matches, the event is only logged as a warning on the
 * first adapter the map's iterator returns, with the event code turned into a name. With an empty
 * map the event is dropped silently.
 */
package com.velvovik.adapters.awesome;

import app.ads.DimensionListener;

import com.velvovik.mediation.AdAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AwesomeEventRouter implements DimensionListener {
   public static final AwesomeEventRouter INSTANCE = new AwesomeEventRouter();
   public static final HashMap adsByPlacement = new HashMap();

   @Override
   public final void onDimensionsChanged(int placement, int msg) {
      HashMap ads = adsByPlacement;
      // The int placement is boxed to an Integer, matching the keys SuperAwesomeAdapter puts in
      // onReset, so a lookup hits only on the same id.
      SuperAwesomeAdapter adapter = (SuperAwesomeAdapter) ads.get(placement);
      if (adapter != null) {
         adapter.onDimensionsChanged(placement, msg);
         return;
      }

      Iterator iterator = ads.entrySet().iterator();
      if (iterator.hasNext()) {
         // HashMap iteration order is unspecified, so which adapter writes the warning is
         // arbitrary; only one warning is written per event.
         AdAgent ad = (SuperAwesomeAdapter) ((Map.Entry) iterator.next()).getValue();

         String eventName;
         // Example: msg 4 with no adapter for placement 77 logs "Event adAlreadyLoaded ignored for
         // placement: 77"; msg 0 gives the text "Event null ignored".
         switch(msg) {
            case 0:
               eventName = null;
               break;
            case 1:
               eventName = "adLoaded";
               break;
            case 2:
               eventName = "adEmpty";
               break;
            case 3:
               eventName = "adFailedToLoad";
               break;
            case 4:
               eventName = "adAlreadyLoaded";
               break;
            case 5:
               eventName = "adShown";
               break;
            case 6:
               eventName = "adFailedToShow";
               break;
            case 7:
               eventName = "adClicked";
               break;
            case 8:
               eventName = "adEnded";
               break;
            case 9:
               eventName = "adClosed";
               break;
            case 10:
               eventName = "adPaused";
               break;
            case 11:
               eventName = "adPlaying";
               break;
            case 12:
               eventName = "webSDKReady";
               break;
            // Any msg outside 0 to 12 throws a NullPointerException here.
            default:
               throw null;
         }

         ad.logWarning(new StringBuilder("Event ").append(eventName).append(" ignored for placement: ").append(placement).toString());
      }
   }
}
