/*
 * Round-trips values between org.json objects and plain maps and lists through JsonConverter's
 * unwrap and wrap. It then checks toNestedMap, which keeps object members as maps and replaces
 * every other value with an empty map.
 */
package app.json;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

public class JsonConverterTest {

    @Test
    public void jsonToKotlinValuesAndBack() throws Exception {
        // Whole numbers unwrap as Integer and fractions as Double, which is why the expected list
        // holds 1 and 2.5; a JSON null becomes a Java null.
        Object value = JsonConverter.INSTANCE.unwrap(new JSONObject("{\"a\":[1,2.5,{\"b\":null}],\"c\":\"x\"}"));
        Map<String, Object> expected = new LinkedHashMap<>();
        expected.put("a", Arrays.asList(1, 2.5, Collections.singletonMap("b", null)));
        expected.put("c", "x");
        assertEquals(expected, value);

        // A null map value is not put back, and non-String keys are skipped.
        Map<Object, Object> withIntKey = new LinkedHashMap<>(expected);
        withIntKey.put(7, "dropped");
        // The expected string shows b's null value dropped, leaving an empty object, and the
        // integer key absent, while a and c keep their insertion order.
        assertEquals("{\"a\":[1,2.5,{}],\"c\":\"x\"}", JsonConverter.INSTANCE.wrap(withIntKey).toString());

        // A null inside a list survives the round trip.
        assertEquals(Arrays.asList("a", null, "c"),
                JsonConverter.INSTANCE.unwrap(JsonConverter.INSTANCE.wrap(Arrays.asList("a", null, "c"))));
    }

    @Test
    public void nestedMapTurnsNonObjectsIntoEmptyMaps() throws Exception {
        Map<String, Map<String, Object>> nested =
                JsonConverterKt.toNestedMap(new JSONObject("{\"o\":{\"k\":1},\"l\":[1],\"s\":\"x\"}"));
        assertEquals(Collections.singletonMap("k", 1), nested.get("o"));
        assertEquals(Collections.emptyMap(), nested.get("l"));
        assertEquals(Collections.emptyMap(), nested.get("s"));
    }
}
