// Stand-in for a page load listener.
package core;

public interface PageLoadListener {
    void finishLoad(boolean loaded);
}
