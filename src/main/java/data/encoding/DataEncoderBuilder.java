package data.encoding;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import s6.g_2;
import s6.h_2;

/**
 * Collects the encoders registered for each type.
 */
public final class DataEncoderBuilder implements t6.a_2<DataEncoderBuilder> {

  public static final DateEncoder DATE_ENCODER = new DateEncoder();

  public final Map<Class<?>, s6.e_2<?>> valueEncoders = new HashMap<>();
  public final Map<Class<?>, g_2<?>> valueFormatters = new HashMap<>();
  public s6.e_2<Object> fallbackEncoder = UnknownTypeEncoder.rootInstance;
  public boolean ignoreNullValues = false;

  /**
   * A type sits in only one of the two maps. Each registration removes the entry from the other
   * map, so the last registration for a class wins.
   */
  public DataEncoderBuilder() {
    valueFormatters.put(String.class, StringValueEncoder.INSTANCE);
    valueEncoders.remove(String.class);
    valueFormatters.put(Boolean.class, BooleanValueEncoder.INSTANCE);
    valueEncoders.remove(Boolean.class);
    valueFormatters.put(Date.class, DATE_ENCODER);
    valueEncoders.remove(Date.class);
  }

  /**
   * Registering an encoder drops any formatter for the same class, including the built-in String,
   * Boolean and Date ones.
   */
  public t6.a_2 a(Class clazz, s6.e_2 encoder) {
    valueEncoders.put(clazz, encoder);
    valueFormatters.remove(clazz);
    return this;
  }

  public static final class DateEncoder implements g_2 {

    private DateEncoder() {}

    public static final DateFormat DATE_FORMAT;

    static {
      // Output is UTC with millisecond precision and a literal Z. The time zone must stay UTC for
      // that suffix to hold.
      DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void a(Object date, Object dataWriter) throws IOException {
      Date d = (Date)date;
      h_2 w = (h_2)dataWriter;
      w.c(DATE_FORMAT.format(d));
    }
  }

}
