// Stand-in for the ads SDK's listener of its initialisation.
package initialization;

public interface InitListener {
    void onInitialized(InitStatus status);
}
