// Stand-in for the ads SDK's factory of ad managers.
package adinternal;

public class ManagerFactory {
}
