/*
 * Callback interface for a mediation ad load; its single method reports a failed load with a
 * non-null status.
 */
package com.google.android.gms.ads.mediation;

import adbase.AdStatus;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {

  void onFailure(@RecentlyNonNull AdStatus status);

}
