package com.google.android.gms.ads.mediation;

import adinternal.AdOptions;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Extends a_2 with one extra options argument that is not passed on.
 */
@ParametersAreNonnullByDefault
public class e_2 extends a_2 {

  /**
   * Argument names do not match their use; they follow the superclass order.
   */
  public e_2(Context context, String formatString,
      Bundle configuration, Bundle castedAdUnitId,
      boolean networkExtras,
      Location webViewCookieName, int taggedForChildDirectedTreatment,
      int unlimited, String tagForChildDirectedTreatment, String extraText,
      AdOptions ident) {
    // The ident options are dropped; only the first ten arguments reach a_2.
    super(context, formatString, configuration, castedAdUnitId, networkExtras,
        webViewCookieName, taggedForChildDirectedTreatment, unlimited, tagForChildDirectedTreatment,
        extraText);
  }
}
