// Stand-in for the ads SDK's initialisation status.
package initialization;

public class InitStatus {
}
