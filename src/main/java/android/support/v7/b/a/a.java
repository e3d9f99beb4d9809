/*
 * Parses a color state list from XML: the public method checks that the first element is a
 * selector, then the inner method reads each direct item child into a color and a state set. Both
 * use the same parser, which must sit before the root tag on entry and is left after the
 * selector's end tag. Colors and state sets grow side by side in two parallel arrays, indexed by
 * listSize, and are copied to exact-size arrays at the end. A missing start tag or a root other
 * than selector raises XmlPullParserException.
 */
package android.support.v7.b.a;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import com.privanex.zombie.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Builds a ColorStateList from a <selector> XML resource.
final class a
{
  /**
   * Skips leading non-tag events up to the first START_TAG; hitting END_DOCUMENT first means an
   * empty document, which throws.
   */
  public static ColorStateList a(Resources resources, XmlPullParser parser, Resources.Theme theme)
    throws IOException, XmlPullParserException
  {
    // The AttributeSet is a live view of the parser, so later each item's attributes are read from
    // whatever tag the parser is on at that moment.
    AttributeSet attrs = Xml.asAttributeSet(parser);
    int type;
    do
      type = parser.next();
    while ((type != XmlPullParser.START_TAG) && (type != XmlPullParser.END_DOCUMENT));
    if (type != XmlPullParser.START_TAG)
      throw new XmlPullParserException("No start tag found");
    String name = parser.getName();
    if (!name.equals("selector"))
      throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
    return createFromXmlInner(resources, parser, attrs, theme);
  }

  private static ColorStateList createFromXmlInner(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
    throws IOException, XmlPullParserException
  {
    // Items are the selector's direct children, one level below its depth; any item tag nested
    // deeper fails the depth test and is skipped.
    int innerDepth = 1 + parser.getDepth();
    // Starts with room for 20 entries; the append calls return the arrays they store into, so both
    // are reassigned on each append.
    int[][] stateSpecList = new int[20][];
    int[] colorList = new int[stateSpecList.length];
    int listSize = 0;
    while (true)
    {
      int type = parser.next();
      if (type == XmlPullParser.END_DOCUMENT)
        break;
      int depth = parser.getDepth();
      // Any END_TAG below innerDepth can only be the selector's own closing tag, so the loop stops
      // there and ignores everything after it.
      if ((depth < innerDepth) && (type == XmlPullParser.END_TAG))
        break;
      if ((type == XmlPullParser.START_TAG) && (depth <= innerDepth) && (parser.getName().equals("item")))
      {
        int[] itemAttrs = R.styleable.ColorStateListItem;
        TypedArray typedArray;
        // Without a theme, theme attribute references in the item cannot be resolved, so plain
        // resource lookup is used.
        if (theme == null)
          typedArray = resources.obtainAttributes(attrs, itemAttrs);
        else
          typedArray = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
        // With no color attribute the item falls back to opaque magenta.
        int baseColor = typedArray.getColor(R.styleable.ColorStateListItem_android_color, Color.MAGENTA);
        float alphaMod = 1.0F;
        // The android:alpha attribute takes precedence over the app alpha; with neither present
        // the modulation stays 1.0 and the color is unchanged.
        if (typedArray.hasValue(R.styleable.ColorStateListItem_android_alpha))
          alphaMod = typedArray.getFloat(R.styleable.ColorStateListItem_android_alpha, 1.0F);
        else if (typedArray.hasValue(R.styleable.ColorStateListItem_alpha))
          alphaMod = typedArray.getFloat(R.styleable.ColorStateListItem_alpha, 1.0F);
        typedArray.recycle();
        int attributeCount = attrs.getAttributeCount();
        int[] stateSpec = new int[attributeCount];
        int stateCount = 0;
        for (int index = 0; index < attributeCount; index++)
        {
          int stateResId = attrs.getAttributeNameResource(index);
          // Every attribute other than color and the two alphas counts as a state; a false value
          // is stored as the negated id, which marks that state as required to be absent.
          if ((stateResId != android.R.attr.color) && (stateResId != android.R.attr.alpha) && (stateResId != R.attr.alpha))
          {
            int slot = (stateCount++);
            boolean checked = attrs.getAttributeBooleanValue(index, false);
            if (!checked)
              stateResId = -stateResId;
            stateSpec[slot] = stateResId;
          }
        }
        int[] trimmedStateSpec = StateSet.trimStateSet(stateSpec, stateCount);
        // The alpha is scaled rather than replaced, so base alpha 200 with alphaMod 0.5 gives
        // round(100.0) = 100.
        int alpha = Math.round(alphaMod * Color.alpha(baseColor));
        int color = ColorUtils.setAlphaComponent(baseColor, alpha);
        colorList = GrowingArrayUtils.append(colorList, listSize, color);
        stateSpecList = (int[][])GrowingArrayUtils.append(stateSpecList, listSize, trimmedStateSpec);
        listSize++;
      }
    }
    // The growing arrays are usually longer than the entry count, and ColorStateList takes array
    // lengths as the entry count, so both are cut to listSize.
    int[] colors = new int[listSize];
    int[][] stateSpecs = new int[listSize][];
    System.arraycopy(colorList, 0, colors, 0, listSize);
    System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
    return new ColorStateList(stateSpecs, colors);
  }
}
