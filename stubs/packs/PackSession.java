// Stand-in for a pack download session: stores its state.
package packs;

public class PackSession {
    public final PackState state;

    public PackSession(int id, int appVersionCode, PackState state) {
        this.state = state;
    }
}
