/*
 * Factory methods that each return a new Gson that pretty-prints, skips HTML escaping and
 * serializes complex map keys; the two differ only in whether null fields are written.
 */
package top.doudou.base.builder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonBuilder {

    public static Gson gson() {
        return new GsonBuilder().enableComplexMapKeySerialization()
                .serializeNulls()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create();
    }

    public static Gson gsonNotSerializeNull() {
        return new GsonBuilder().enableComplexMapKeySerialization()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create();
    }


}
