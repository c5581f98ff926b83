/*
 * Provides encoders that reject whatever they receive by throwing EncodingException naming the
 * object's class; DataEncoderBuilder uses rootInstance as its default fallback.
 */
package data.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * An {@link ObjectEncoder} used for unknown types.
 *
 * Used when there is no encoder registered for a class; it always throws.
 */
public final class UnknownTypeEncoder implements ObjectEncoder<Object> {

  /**
   * Chooses the branch in encode: 0 for rootInstance and 1 for fallbackInstance, and both branches
   * throw the same message.
   */
  public final int type;

  public UnknownTypeEncoder(int type) {
    this.type = type;
  }

  public static final UnknownTypeEncoder rootInstance = new UnknownTypeEncoder(0);
  public static final UnknownTypeEncoder fallbackInstance = new UnknownTypeEncoder(1);

  @Override
  public final void encode(Object obj, ObjectEncoderContext ctx) {
    switch (this.type) {
      case 0:
        ObjectEncoderContext ctx0 = ctx;
        DataEncoderBuilder.DateEncoder dateEncoder = DataEncoderBuilder.DATE_ENCODER;
        // getCanonicalName gives null for anonymous and local classes, so the message then ends in
        // "null".
        throw new EncodingException(
                "Couldn't find encoder for type "
                        + obj.getClass().getCanonicalName());
      default:
        ObjectEncoderContext ctx1 = ctx;
        throw new EncodingException(
                "Couldn't find encoder for type "
                        + obj.getClass().getCanonicalName());
    }

  }
}
