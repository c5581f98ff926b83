package app.store;

import io.pelveren.android.core.net.exception.NetworkNotUsableException;

import kb.l_2;

public final class UsableCheckMapper implements oa.d_2 {
    public static final UsableCheckMapper INSTANCE = new UsableCheckMapper();

    
    /**
     * false becomes NetworkNotUsableException and true the unit value. A null value fails on
     * unboxing with NullPointerException.
     */
    @Override 
    public final Object apply(Object obj) throws NetworkNotUsableException {
        l_2 unit;
        Boolean bool = (Boolean) obj;
        if (!bool.booleanValue()) {
            throw new NetworkNotUsableException();
        }
        unit = l_2.a;
        return unit;
    }
}
