/*
 * Holds one JSON scalar (a number, string or boolean) as a Gson JsonElement and converts between
 * these forms when asked. Every constructor goes through setValue, which turns a Character into a
 * one-character String and rejects unlisted types. equals and hashCode compare integral boxed
 * types by their long values, so an Integer 5 and a Long 5 match.
 */
package app.json2;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

import com.google.gson.internal.$Gson$Preconditions;

public final class PrimitiveValue extends JsonElement {

    /**
     * setValue accepts a value whose class is listed here, which is how Boolean values pass its
     * check.
     */
    public static final Class<?>[] NUMERIC_TYPES =
            { int.class, long.class, short.class, float.class, double.class, byte.class,
              boolean.class, char.class, Integer.class, Long.class, Short.class, Float.class,
              Double.class, Byte.class, Boolean.class, Character.class };

    /**
     * True only for the integral boxed types and BigInteger; a Double, or a String such as "42",
     * gives false.
     */
    public static boolean isIntegral(final PrimitiveValue primitive) {
        final Object value = primitive.value;

        if (value instanceof Number) {
            final Number number = (Number) value;

            if (number instanceof BigInteger ||
                number instanceof Long ||
                number instanceof Integer ||
                number instanceof Short ||
                number instanceof Byte) {

                return true;
            }
        }

        return false;
    }

    public Object value;

    public PrimitiveValue(final Boolean value) {
        setValue(value);
    }

    // The value field and setValue can change an instance, so the copy is a new instance.
    @Override
    public PrimitiveValue deepCopy() {
        // Boolean.FALSE only satisfies the constructor; the field is then set directly, so
        // setValue's check is skipped and the copy refers to the same value object.
        final PrimitiveValue copy = new PrimitiveValue(Boolean.FALSE);
        copy.value = value;
        return copy;
    }

    @Override
    public long getAsLong() {
        // A fractional number is truncated, e.g. 3.9 gives 3; a Boolean value falls through to
        // parseLong and throws NumberFormatException.
        if (value instanceof Number) {
            return getAsNumber().longValue();
        }

        return Long.parseLong(getAsString());
    }

    @Override public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || PrimitiveValue.class != o.getClass()) return false;

        final PrimitiveValue that = (PrimitiveValue) o;
        if (this.value == null) {
            return that.value == null;
        }

        // Integral values are compared as longs.
        if (isIntegral(this) && isIntegral(that)) {
            return this.getAsNumber().longValue() == that.getAsNumber().longValue();
        }

        // Mixed or non-integral numbers compare as doubles, so Integer 1 equals Double 1.0, and
        // two NaN values count as equal.
        if (this.value instanceof Number && that.value instanceof Number) {
            final double a = this.getAsNumber().doubleValue();
            final double b = that.getAsNumber().doubleValue();

            return a == b || Double.isNaN(a) && Double.isNaN(b);
        }

        // Strings and booleans compare with their own equals, so the string "1" never equals the
        // number 1.
        return value.equals(that.value);
    }

    public boolean getAsBoolean() {
        if (value instanceof Boolean) {
            return (boolean) value;
        }

        // parseBoolean is true only for "true", ignoring case, so a numeric 1 gives false.
        return Boolean.parseBoolean(getAsString());
    }

    public Number getAsNumber() {
        // A string is wrapped without being parsed yet; a Boolean value makes the cast throw
        // ClassCastException.
        return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
    }

    @Override public int hashCode() {
        if (value == null) {
            return 31;
        }

        long l;

        if (isIntegral(this)) {
            l = getAsNumber().longValue();
        } else if (value instanceof Number) {
            l = Double.doubleToLongBits(getAsNumber().doubleValue());
        } else {
            return value.hashCode();
        }

        // Folds the 64 bits into an int, e.g. l = 5 gives 5.
        return (int) (l ^ (l >>> 32));
    }

    public String getAsString() {
        if (value instanceof Number) {
            return getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }

        return (String) value;
    }

    public void setValue(final Object value) {
        if (value instanceof Character) {
            this.value = String.valueOf((Character) value);
        } else {
            // A null value reaches value.getClass() and throws NullPointerException; any other
            // unlisted type fails checkArgument with IllegalArgumentException.
            $Gson$Preconditions.checkArgument(value instanceof Number || value instanceof String || isNumeric(value.getClass()));
            this.value = value;
        }
    }

    public PrimitiveValue(final Number value) {
        setValue(value);
    }

    public PrimitiveValue(final String value) {
        setValue(value);
    }

    private static boolean isNumeric(final Class<?> clazz) {
        for (final Class<?> numericType : NUMERIC_TYPES) {
            if (numericType.isAssignableFrom(clazz)) {
                return true;
            }
        }

        return false;
    }
}
