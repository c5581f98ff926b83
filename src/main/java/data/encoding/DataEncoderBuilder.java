/*
 * Builds the encoder lookup for a Firebase encoders setup: one map of object encoders and one of
 * value encoders, both keyed by class, plus a fallback for unregistered types. Each registration
 * puts the encoder in one map and removes the class from the other, so the last registration for a
 * class decides its kind. The constructor seeds value encoders for String, Boolean and Date.
 */
package data.encoding;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Collects the encoders registered for each type.
 */
public final class DataEncoderBuilder implements EncoderConfig<DataEncoderBuilder> {

  public static final DateEncoder DATE_ENCODER = new DateEncoder();

  public final Map<Class<?>, ObjectEncoder<?>> valueEncoders = new HashMap<>();
  public final Map<Class<?>, ValueEncoder<?>> valueFormatters = new HashMap<>();
  /**
   * The default fallback is UnknownTypeEncoder.rootInstance, which throws EncodingException for
   * any object it is asked to encode.
   */
  public ObjectEncoder<Object> fallbackEncoder = UnknownTypeEncoder.rootInstance;
  public boolean ignoreNullValues = false;

  public DataEncoderBuilder() {
    valueFormatters.put(String.class, StringValueEncoder.INSTANCE);
    valueEncoders.remove(String.class);
    valueFormatters.put(Boolean.class, BooleanValueEncoder.INSTANCE);
    valueEncoders.remove(Boolean.class);
    valueFormatters.put(Date.class, DATE_ENCODER);
    valueEncoders.remove(Date.class);
  }

  /**
   * Registering an object encoder for String, Boolean or Date replaces the seeded value encoder
   * for that class.
   */
  @Override
  public <U> DataEncoderBuilder registerEncoder(Class<U> clazz, ObjectEncoder<? super U> encoder) {
    valueEncoders.put(clazz, encoder);
    valueFormatters.remove(clazz);
    return this;
  }

  // The value-encoder counterpart: drops any object encoder for the same class.
  @Override
  public <U> DataEncoderBuilder registerEncoder(Class<U> clazz, ValueEncoder<? super U> encoder) {
    valueFormatters.put(clazz, encoder);
    valueEncoders.remove(clazz);
    return this;
  }

  public static final class DateEncoder implements ValueEncoder<Object> {

    private DateEncoder() {}

    public static final DateFormat DATE_FORMAT;

    static {
      // UTC ISO-8601 with milliseconds and a literal Z, so epoch 0 becomes
      // 1970-01-01T00:00:00.000Z; Locale.US keeps the digits ASCII.
      DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Object date, ValueEncoderContext dataWriter) throws IOException {
      Date d = (Date)date;
      ValueEncoderContext w = dataWriter;
      w.add(DATE_FORMAT.format(d));
    }
  }

}
