package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Captures a generic type for JsonMapper: new TypeReference&lt;List&lt;X&gt;&gt;() {}.getType().
 */
public class TypeReference<T> extends TypeToken<T> {
}
