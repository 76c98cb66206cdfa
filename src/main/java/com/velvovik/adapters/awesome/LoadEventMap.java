/*
 * Holds a table, read by SuperAwesomeAdapter.onDimensionsChanged, from an event ordinal to a case
 * number of its switch. Nine slots are filled; every other slot stays 0, which falls to that
 * switch's default and does nothing.
 */
package com.velvovik.adapters.awesome;

import app.animation.AnimationHelper;

public abstract class LoadEventMap {
   // Event ordinal to switch case
   public static final int[] eventMap;

   static {
      // Slot count follows AnimationHelper.create(12); example: ordinal 5 maps to case 8, which
      // reports a show failure.
      int[] map = new int[AnimationHelper.create(12).length];

      try {
         map[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[1] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[2] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[4] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[6] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[7] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[5] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[8] = 9;
      } catch (NoSuchFieldError e) {
      }

      eventMap = map;
   }
}
