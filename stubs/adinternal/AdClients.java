// Stand-in for the ads SDK's registry of its clients.
package adinternal;

public class AdClients {
    public static final AdClients instance = new AdClients();
    public final ManagerFactory managerFactory = new ManagerFactory();
}
