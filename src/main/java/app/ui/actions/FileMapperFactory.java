package app.ui.actions;

import java.util.Objects;

public final class FileMapperFactory {
    public static ja.k_2 create(final String key, final int kind, ja.k_2 single_) {
        final FileResponseMapper mapper = new FileResponseMapper(key, kind);
        // A null single_ fails here, before the mapper is wrapped.
        Objects.requireNonNull(single_);
        return new xa.h_2<>(single_, mapper);
    }
}
