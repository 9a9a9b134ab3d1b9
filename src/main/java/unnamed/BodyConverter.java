package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Two-way conversion between OkHttp bodies and model objects.
 */
public interface BodyConverter {
    /**
     * @param type 返回类型
     * @param <T> 泛型
     * @return 泛型模型
     * @throws IOException 异常
     */
    <T> T convert(ResponseBody body, Type type ,boolean async) throws IOException;
    <T> RequestBody convert(T value) throws IOException;
}
