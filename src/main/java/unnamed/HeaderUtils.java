/*
 * Static helpers that edit the request headers of a HeaderParam. Most of them go through the
 * OkHttp Headers.Builder returned by getHeadersBuilder. Each method except getHeader returns the
 * same object cast to RequestParam so that calls can be chained. That cast throws
 * ClassCastException if the object does not also implement RequestParam.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

public final class HeaderUtils<P extends RequestParam> {

   static public RequestParam  addHeaders(HeaderParam fgHttpInternal, Map headers) {
        // Every key and value must be a String, or the casts throw. Each entry goes through the
        // param's own addHeader.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            fgHttpInternal.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        return  (RequestParam) fgHttpInternal;
    }

   static public RequestParam addHeaders(HeaderParam fgHttpInternal,Headers headers) {
        fgHttpInternal.getHeadersBuilder().addAll(headers);
        return  (RequestParam) fgHttpInternal;
    }


   static public RequestParam addHeader(HeaderParam fgHttpInternal,String value) {
        // The single string is a whole header line, such as "Accept: text/plain", which OkHttp
        // splits at the colon.
        fgHttpInternal.getHeadersBuilder().add(value);
        return  (RequestParam) fgHttpInternal;
    }


   static public RequestParam addHeader(HeaderParam fgHttpInternal,String name, String value) {
        fgHttpInternal.getHeadersBuilder().add(name, value);
        return  (RequestParam) fgHttpInternal;
    }

   static public RequestParam addUnsafeNonAscii2(HeaderParam fgHttpInternal,String name, String value) {
        // Adds the value without OkHttp's check for non-ASCII characters.
        fgHttpInternal.getHeadersBuilder().addUnsafeNonAscii(name, value);
       return  (RequestParam) fgHttpInternal;
    }

   static public String  getHeader(HeaderParam fgHttpInternal,String name) {
        return fgHttpInternal.getHeadersBuilder().get(name);
    }
   static public RequestParam  removeHeader(HeaderParam fgHttpInternal,String name) {
        // Removes every value stored under this name, not only the first one.
        fgHttpInternal.getHeadersBuilder().removeAll(name);
        return (RequestParam) fgHttpInternal;
    }

   static public RequestParam setHeaders(HeaderParam fgHttpInternal,Map headers) {
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
           fgHttpInternal.setHeader((String) entry.getKey(), (String) entry.getValue());
        }
        return  (RequestParam) fgHttpInternal;
    }

   static public RequestParam  setHeader(HeaderParam fgHttpInternal,String name, String value) {
        // Replaces all existing values for the name with this one value.
        fgHttpInternal.getHeadersBuilder().set(name, value);
        return  (RequestParam) fgHttpInternal;
    }

   static public RequestParam  replaceHeader(HeaderParam fgHttpInternal,String name, String value) {
        Headers.Builder headers = fgHttpInternal.getHeadersBuilder();
        // Has the same effect as setHeader, but the value bypasses the non-ASCII check.
        headers.removeAll(name);
        headers.addUnsafeNonAscii(name, value);
        return  (RequestParam) fgHttpInternal;
    }
    /**
     * set offsets to request, open-ended.
     */
   static public RequestParam  setRange(HeaderParam fgHttpInternal,long start) {
        // Delegates to the param's own setRangeHeader with end -1, not to the two-argument
        // overload below.
        return fgHttpInternal.setRangeHeader(start, -1);
    }

    /**
     * set offsets to request; an end below start means open-ended.
     */
   static public RequestParam  setRange(HeaderParam fgHttpInternal,long start, long end) {
        if (end < start)
            end = -1;
        // For example, start 100 and end 199 give "bytes=100-199", while end 50 becomes -1 and
        // gives "bytes=100-".
        String value = "bytes=" + start + "-";
        if (end >= 0)
            value += end;
        // Uses add, not set, so calling it twice leaves two Range headers on the request.
        return fgHttpInternal.addHeader("RANGE", value);
    }

}
