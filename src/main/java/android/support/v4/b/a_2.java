package android.support.v4.b;

// Colour helpers used by the colour state list inflater.
public final class a_2
{
  /**
   * Returns the colour with its alpha byte replaced by the given alpha, 0 to 255.
   */
  public static int b(int color, int alpha)
  {
    return (color & 0x00FFFFFF) | (alpha << 24);
  }
}
