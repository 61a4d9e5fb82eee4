// Stand-in for the ads SDK's ad request.
package adinternal;

public class RequestData {
    public RequestData(RequestBuilder builder) {
    }
}
