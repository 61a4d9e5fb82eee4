// Stand-in for a result callback.
package core;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
