// Stand-in for an ad error status: code, message and domain.
package adbase;

public class AdStatus {
    public int code;
    public String message;
    public String domain;

    public String toDetails() {
        return domain + " " + code + ": " + message;
    }
}
