package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.formats.NativeAdOptions;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Extends MediationAdConfiguration with one extra options argument that is not passed on.
 */
@ParametersAreNonnullByDefault
public class MediationNativeAdConfiguration extends MediationAdConfiguration {

  /**
   * Callers must still supply nativeAdOptions, though this class keeps no field for it; all
   * parameters are non-null by the class annotation.
   */
  public MediationNativeAdConfiguration(Context context, String bidResponse,
      Bundle serverParameters, Bundle mediationExtras,
      boolean isTesting,
      Location location, int taggedForChildDirectedTreatment,
      int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark,
      NativeAdOptions nativeAdOptions) {
    // The native ad options are dropped; only the first ten arguments reach the superclass.
    super(context, bidResponse, serverParameters, mediationExtras, isTesting,
        location, taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating,
        watermark);
  }
}
