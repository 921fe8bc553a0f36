/*
 * Prints instead of asserting. It runs the wallpaper for 300 frames at 1080 x 1920 outside preview
 * and lists each texture's sprite count in the last frame. It then lists each settings button's
 * text and background.
 */
package valretor.jp.android.clocksakura10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.widget.Button;
import gl.RecordingGL;

/**
 * The start: runs the wallpaper and its settings screen as Android would, with Robolectric as the
 * host. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		RecordingGL gl = new RecordingGL();
		Action.ActionEngine engine = Host.startWallpaper(gl, false, 1080, 1920);
		for (int frame = 0; frame < 300; frame++) {
			// Clearing before each frame leaves only the last frame's draws.
			gl.draws.clear();
			engine.onDrawFrame(gl.gl);
		}
		System.out.println("Wallpaper, last of 300 frames on a 1080 x 1920 screen:");
		for (RecordingGL.Draw draw : gl.draws) {
			// Four vertices make one sprite.
			System.out.println("  " + Host.atlas(draw.texture) + ": " + draw.vertexCount / 4 + " sprites");
		}
		// Unregisters the engine's preference listener before the settings screen opens.
		engine.onDestroy();

		Setting setting = Host.openSetting();
		System.out.println("Settings screen:");
		for (int id : new int[] { R.id.girl0, R.id.girl1, R.id.boy0, R.id.boy1, R.id.boy2, R.id.boy3, R.id.boy4,
				R.id.Link0 }) {
			Button button = setting.findViewById(id);
			String image = Host.image(setting, id);
			System.out.println("  " + setting.getResources().getResourceEntryName(id) + " \"" + button.getText()
					+ "\": " + image + (image.endsWith("_on") ? " (chosen)" : ""));
		}
	}
}
