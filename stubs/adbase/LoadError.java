// Stand-in for the ads SDK's error when an app-open ad fails to load.
package adbase;

public class LoadError {
}
