// Stands in for RxHttp's rxhttp.wrapper.parse.Parser (library not served): turns an OkHttp response into T.
// types holds T's parts: the type given to the constructor, or, with the no-arg constructor, the type arguments of
// the subclass's generic superclass (e.g. `object : ResponseParser<List<X>>() {}` gives [List<X>]).
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import okhttp3.Response;

public abstract class Parser<T> {

    protected Type[] types;

    protected Parser() {
        Type superType = getClass().getGenericSuperclass();
        for (Class<?> c = getClass(); !(superType instanceof ParameterizedType); ) {
            c = c.getSuperclass();
            if (c == null || c == Parser.class) throw new IllegalStateException("Missing type parameter on " + getClass());
            superType = c.getGenericSuperclass();
        }
        types = ((ParameterizedType) superType).getActualTypeArguments();
    }

    protected Parser(Type type) {
        types = new Type[]{type};
    }

    public abstract T onParse(Response response) throws IOException;
}
