/*
 * Builds a ValueAdapter for a given type token and Gson configuration.
 */
package app.json2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public interface AdapterFactory {
    <T> ValueAdapter<T> create(Gson config, TypeToken<T> type);
}
