// Stand-in for the ads SDK's mediation ad configuration; the arguments are not kept.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class a_2 {
    public a_2(Context context, String format, Bundle configuration, Bundle extras, boolean test,
            Location location, int childDirected, int underAge, String maxRating, String watermark) {
    }
}
