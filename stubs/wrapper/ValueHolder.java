// Stand-in for the ads SDK's object wrapper; no caller reads the value back, so none is kept.
package wrapper;

public class ValueHolder<T> {
    public ValueHolder(T value) {
    }
}
