package android.support.v7.b.a;

import java.lang.reflect.Array;

// Appends to arrays that are only partly filled, growing them when full.
final class GrowingArrayUtils
{
  /**
   * Stores element at index size and returns the array, or a larger copy when it is full.
   */
  public static int[] append(int[] array, int size, int element)
  {
    // size must not exceed array.length. The element always goes at index size.
    if (size + 1 > array.length)
    {
      // Up to size 4 it grows to 8, beyond that it doubles: a full array of 6 becomes 12.
      int[] grown = new int[size <= 4 ? 8 : size * 2];
      System.arraycopy(array, 0, grown, 0, size);
      array = grown;
    }
    array[size] = element;
    return array;
  }

  public static Object[] append(Object[] array, int size, Object element)
  {
    if (size + 1 > array.length)
    {
      // The copy keeps the array's component type, so an int[][] stays an int[][].
      Object[] grown = (Object[]) Array.newInstance(array.getClass().getComponentType(), size <= 4 ? 8 : size * 2);
      System.arraycopy(array, 0, grown, 0, size);
      array = grown;
    }
    array[size] = element;
    return array;
  }
}
