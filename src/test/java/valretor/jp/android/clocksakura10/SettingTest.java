/*
 * Drives Setting in Robolectric. Clicking a theme button must save its index as an int and move
 * the "_on" background to that button alone. The link button must start a view intent for the
 * trial_url string.
 */
package valretor.jp.android.clocksakura10;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	/**
	 * Ids in theme order, so a button's position is the int it saves.
	 */
	private static final int[] GIRL = { R.id.girl0, R.id.girl1 };
	private static final int[] BOY = { R.id.boy0, R.id.boy1, R.id.boy2, R.id.boy3, R.id.boy4 };

	/** Each button's image, as "set0", "set0_on" and so on. */
	private static String images(Setting setting, int[] ids) {
		StringBuilder names = new StringBuilder();
		for (int id : ids) {
			names.append(Host.image(setting, id)).append(' ');
		}
		return names.toString().trim();
	}

	@Test
	public void aClockButtonSavesItsThemeAndLightsOnlyItself() {
		Setting setting = Host.openSetting();
		// With nothing saved, the first clock button is lit.
		assertEquals("set0_on set1", images(setting, GIRL));
		setting.findViewById(R.id.girl1).performClick();
		assertEquals(1, setting.readIntData("GirlTheme"));
		assertEquals("set0 set1_on", images(setting, GIRL));
	}

	@Test
	public void aBackgroundButtonSavesItsThemeAndTheReopenedScreenLightsIt() {
		Setting setting = Host.openSetting();
		setting.findViewById(R.id.boy3).performClick();
		assertEquals(3, setting.readIntData("BoyTheme"));
		assertEquals("set_b0 set_b1 set_b2 set_b3_on set_b4", images(setting, BOY));
		// A freshly opened screen still lights button 3, since the saved value outlives the
		// activity within a test.
		assertEquals("set_b0 set_b1 set_b2 set_b3_on set_b4", images(Host.openSetting(), BOY));
	}

	@Test
	public void theLinkButtonOpensTheTrialPage() {
		Setting setting = Host.openSetting();
		setting.findViewById(R.id.Link0).performClick();
		// The intent passed to startActivity, as Robolectric recorded it.
		Intent intent = shadowOf(setting).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(setting.getString(R.string.trial_url), intent.getDataString());
	}
}
