// Stand-in for the ads SDK's ad manager builder: creates a plain AdManager.
package adinternal;

import android.content.Context;

public class AdManagerCreator {
    public AdManagerCreator(ManagerFactory factory, Context context, SizeSpec size, String adUnitId,
            AdapterSource adapters, int format) {
    }

    public Object create(Context context, boolean remote) {
        return new AdManager();
    }
}
