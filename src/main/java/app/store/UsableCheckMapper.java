/*
 * Turns a network-usability flag into Unit for the next step, throwing NetworkNotUsableException
 * on false so the chain fails; a stateless shared INSTANCE is provided.
 */
package app.store;

import io.pelveren.android.core.net.exception.NetworkNotUsableException;

import kotlin.Unit;

public final class UsableCheckMapper implements io.reactivex.functions.Function<Object, Object> {
    public static final UsableCheckMapper INSTANCE = new UsableCheckMapper();

    
    @Override 
    public final Object apply(Object obj) throws NetworkNotUsableException {
        Unit unit;
        Boolean bool = (Boolean) obj;
        if (!bool.booleanValue()) {
            throw new NetworkNotUsableException();
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
