// Stand-in for the ads SDK's request converter: returns the request given.
package adinternal;

import android.content.Context;

public class RequestConverter {
    public static final RequestConverter INSTANCE = new RequestConverter();

    public RequestData convert(Context context, RequestData request) {
        return request;
    }
}
