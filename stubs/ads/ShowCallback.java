// Stand-in for the ads SDK's full-screen content callback (battle and app-open ads).
package ads;

public abstract class ShowCallback {
    public abstract void onDismissed();

    public abstract void onFailedToShow(ShowError error);

    public abstract void onShown();
}
