// Stand-in for a stored offline ping.
package core;

public class OfflinePing {
    public long timestamp;
    public String queryId;
    public String url;
    public int eventState;
}
