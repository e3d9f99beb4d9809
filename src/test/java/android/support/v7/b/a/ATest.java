/*
 * Compares a.a with the framework's own ColorStateList loading: for two framework colour
 * resources, the list a.a builds from the resource's XML must give the framework's colour in each
 * of four states, and XML whose root is a layout must raise XmlPullParserException.
 */
package android.support.v7.b.a;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class ATest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();
	private final Resources.Theme theme = RuntimeEnvironment.getApplication().getTheme();

	@Test
	public void aSelectorGivesTheFrameworksColourForEachState() throws Exception {
		int[][] states = { {}, { -android.R.attr.state_enabled }, { android.R.attr.state_enabled, android.R.attr.state_pressed }, { android.R.attr.state_enabled, android.R.attr.state_checked } };
		// primary_text_material_dark sets an alpha with a theme attribute
		for (int id : new int[] { android.R.color.primary_text_dark, resources.getIdentifier("primary_text_material_dark", "color", "android") }) {
			ColorStateList framework = resources.getColorStateList(id, theme);
			ColorStateList inflated = a.a(resources, resources.getXml(id), theme);
			for (int[] state : states) {
				// The two defaults differ, 1 and 2, so a state that falls through to the default
				// on either side fails instead of passing on matching defaults.
				assertEquals(framework.getColorForState(state, 1), inflated.getColorForState(state, 2));
			}
		}
	}

	@Test(expected = XmlPullParserException.class)
	public void anotherRootTagIsRefused() throws Exception {
		// A layout resource stands in for a selector here; no theme is needed, since the parse is
		// expected to stop at the root tag.
		a.a(resources, resources.getXml(android.R.layout.simple_list_item_1), null);
	}
}
