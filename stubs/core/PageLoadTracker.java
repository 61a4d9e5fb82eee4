// Stand-in for a page load tracker: stores that the page loaded.
package core;

public class PageLoadTracker {
    public boolean loaded;

    public void markLoaded() {
        loaded = true;
    }
}
