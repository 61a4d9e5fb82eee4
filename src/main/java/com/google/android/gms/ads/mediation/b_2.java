package com.google.android.gms.ads.mediation;

import adbase.AdStatus;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters are non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {

  /**
   * Receives the outcome status; never null.
   */
  void g(@RecentlyNonNull AdStatus status);

}
