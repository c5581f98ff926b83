package data.encoding;

import v6.g_2;

/**
 * An {@link s6.e_2} used for unknown types.
 *
 * Used when there is no encoder registered for a class; it always throws.
 */
public final class UnknownTypeEncoder implements s6.e_2 {

  public final int type;

  public UnknownTypeEncoder(int type) {
    this.type = type;
  }

  public static final UnknownTypeEncoder rootInstance = new UnknownTypeEncoder(0);
  public static final UnknownTypeEncoder fallbackInstance = new UnknownTypeEncoder(1);

  /**
   * Both variants throw for any object and name its canonical class. obj must be non-null, or
   * getClass throws NullPointerException first.
   */
  @Override
  public final void a(Object obj, Object ctx) {
    switch (this.type) {
      case 0:
        s6.f_2 ctx0 = (s6.f_2) ctx;
        DataEncoderBuilder.DateEncoder dateEncoder = DataEncoderBuilder.DATE_ENCODER;
        throw new s6.c_2(
                "Couldn't find encoder for type "
                        + obj.getClass().getCanonicalName());
      // The canonical name is null for anonymous and local classes, so the message then ends in
      // "null".
      default:
        s6.f_2 ctx1 = (s6.f_2) ctx;
        s6.e_2<Object> oe = g_2.a_2.d;
        throw new s6.c_2(
                "Couldn't find encoder for type "
                        + obj.getClass().getCanonicalName());
    }

  }
}
