// Stand-in for Play Core's service error: an exception carrying an error code and a detail code.
package errors;

public class ServiceException extends RuntimeException {
    public ServiceException(int code, int detail) {
        super("Service error " + code + " (" + detail + ")");
    }
}
