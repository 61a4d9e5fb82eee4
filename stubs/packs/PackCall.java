// Stand-in for a call that applies a pack update.
package packs;

public interface PackCall {
    Object applyPackUpdate();
}
