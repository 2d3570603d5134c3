/*
 * fastjson serializer that writes a springfox Json's value() straight to the output writer, so the
 * JSON text it holds is embedded raw instead of as a quoted string.
 */
package json.serializer;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

public class JsonValueSerializer implements ObjectSerializer {
    public static final JsonValueSerializer INSTANCE = new JsonValueSerializer();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        serializer.getWriter().write(((Json) object).value());
    }
}
