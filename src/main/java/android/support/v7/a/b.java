package android.support.v7.a;

import com.privanex.zombie.R;

// Attributes of a colour state list item.
public final class b
{
  /**
   * The attributes an item is read with; O, P and Q are their indices.
   */
  public static final int[] N = { android.R.attr.color, android.R.attr.alpha, R.attr.alpha };
  public static final int O = 0;
  public static final int P = 1;
  public static final int Q = 2;
}
