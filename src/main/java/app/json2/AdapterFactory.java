package app.json2;

import app.jsonreflect.TypeToken;

/**
 * Gives an adapter for the given type under the given config.
 */
public interface AdapterFactory {
    <T> ValueAdapter<T> create(ValueConfig config, TypeToken<T> type);
}
