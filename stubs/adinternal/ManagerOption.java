// Stand-in for the ads SDK's app-open option of an ad manager.
package adinternal;

public class ManagerOption {
    public ManagerOption(int orientation) {
    }
}
