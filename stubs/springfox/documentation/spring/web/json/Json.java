// Stands in for springfox's Json (springfox.documentation.spring.web.json); not the library: a JSON text kept as it is.
package springfox.documentation.spring.web.json;

public class Json {
    private final String value;

    public Json(String value) { this.value = value; }

    /** The JSON text. */
    public String value() { return value; }
}
