/*
 * Maps each value of the given Single through a FileResponseMapper built from key and kind; a null
 * source throws NullPointerException.
 */
package app.ui.actions;

import java.util.Objects;

public final class FileMapperFactory {
    public static io.reactivex.Single create(final String key, final int kind, io.reactivex.Single single_) {
        final FileResponseMapper mapper = new FileResponseMapper(key, kind);
        Objects.requireNonNull(single_);
        return single_.map(mapper);
    }
}
