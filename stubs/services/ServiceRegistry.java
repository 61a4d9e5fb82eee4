// Stand-in for the service registry: one instance holding the ad utilities.
package services;

import com.google.android.gms.ads.internal.util.g_2;

public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public g_2 adUtils;
}
