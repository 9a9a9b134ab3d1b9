// Stands in for RxHttp's rxhttp.wrapper.param.Method (library not served): the HTTP method of a request.
package rxhttp.wrapper.param;

public enum Method {
    GET, POST, PUT, DELETE
}
