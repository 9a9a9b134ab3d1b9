// Part of the stand-in for the app's HTTP backend (stubs/server): a refused request, sent as {code, msg, data:null}.
package stub.server;

public class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public ApiError(String msg) {
        this(1, msg);
    }
}
