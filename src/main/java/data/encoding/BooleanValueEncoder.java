/*
 * Encodes a Boolean by adding it to the encoder context as a single value. All uses share the one
 * INSTANCE.
 */
package data.encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Writes a Boolean value as a JSON boolean.
 */
public final class BooleanValueEncoder implements ValueEncoder<Boolean> {
  public static final BooleanValueEncoder INSTANCE = new BooleanValueEncoder();

  /**
   * The private constructor keeps INSTANCE as the only object of this class.
   */
  private BooleanValueEncoder() {}

  @Override
  public void encode(Boolean value, ValueEncoderContext ctx) throws IOException {
    ctx.add(value);
  }
}
