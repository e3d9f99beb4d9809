package android.support.v4.graphics;

// Colour helpers used by the colour state list inflater.
public final class ColorUtils
{
  /**
   * Returns the colour with its alpha byte replaced by the given alpha, 0 to 255.
   */
  public static int setAlphaComponent(int color, int alpha)
  {
    return (color & 0x00FFFFFF) | (alpha << 24);
  }
}
