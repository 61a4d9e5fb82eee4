// Stand-in for the custom-event adapter's listener: only used as a type.
package adapters;

public interface AdapterListener {
}
