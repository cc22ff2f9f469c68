/*
 * Pins the output of JsonBuilder's two Gson instances: pretty-printed, HTML characters left
 * unescaped, and maps with object keys written as arrays of [key, value] pairs. Null fields are
 * written only by gson(), not by gsonNotSerializeNull().
 */
package top.doudou.base.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

class JsonBuilderTest {

    static class Key {
        String name = "k";
    }

    static class Value {
        String html = "<b>";
        String empty;
        /**
         * An object key, so the map comes out as [[{"name":"k"},1]] and not as a JSON object.
         */
        Map<Key, Integer> map = Map.of(new Key(), 1);
    }

    @Test
    void prettyUnescapedWithStructuredKeysAndNullsOnlyInTheFirst() {
        String map = "  \"map\": [\n    [\n      {\n        \"name\": \"k\"\n      },\n      1\n    ]\n  ]\n}";
        assertEquals("{\n  \"html\": \"<b>\",\n  \"empty\": null,\n" + map, JsonBuilder.gson().toJson(new Value()));
        assertEquals("{\n  \"html\": \"<b>\",\n" + map, JsonBuilder.gsonNotSerializeNull().toJson(new Value()));
    }
}
