// Stand-in for the ads SDK's request configuration.
package adinternal;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {
    public final List<String> deviceIds = new ArrayList<>();
}
