/*
 * Encodes a String by passing it straight to the encoder context. The private constructor leaves
 * INSTANCE as the single shared encoder.
 */
package data.encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Writes a String value as it is.
 */
public final class StringValueEncoder implements ValueEncoder<String> {
  public static final StringValueEncoder INSTANCE = new StringValueEncoder();

  private StringValueEncoder() {}

  @Override
  public void encode(String value, ValueEncoderContext ctx) throws IOException {
    ctx.add(value);
  }
}
