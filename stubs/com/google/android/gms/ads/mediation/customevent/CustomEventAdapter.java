// Stand-in for the ads SDK's custom event adapter: only used as a type.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
