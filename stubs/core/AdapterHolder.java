// Stand-in for a mediation adapter holder: stores the adapter.
package core;

public class AdapterHolder {
    public Object adapter;
}
