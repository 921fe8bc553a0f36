/*
 * Robolectric tests of the wallpaper as a whole. Each test saves themes first, starts Action's
 * engine through Host, draws frames into RecordingGL and checks the atlases, regions, positions,
 * scales and alphas that come out. They cover the background themes, the clock layers, the pan and
 * its easing, the fit to portrait and landscape, the fade on touch and a theme change made on the
 * settings screen.
 */
package valretor.jp.android.clocksakura10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.res.Resources;
import android.view.MotionEvent;
import gl.RecordingGL;
import jp.co.valretor.livewallpaper_lib_drawlogic.TextureRegion;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	// A background draw: the background, 70 balloons, then 80 flowers, 4 vertices each.
	private static final int FIRST_FLOWER = 1 + 70;

	private final RecordingGL gl = new RecordingGL();
	private Action action;

	private Action.ActionEngine start(int boyTheme, int girlTheme, boolean preview, int width, int height)
			throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences(Action.SHARED_PREFS_NAME, 0).edit()
				.putInt("BoyTheme", boyTheme).putInt("GirlTheme", girlTheme).commit();
		action = Robolectric.setupService(Action.class);
		return Host.startWallpaper(action, gl, preview, width, height);
	}

	/** Draws one frame and returns its first draw call, or null. */
	private RecordingGL.Draw frame(Action.ActionEngine engine) {
		gl.draws.clear();
		engine.onDrawFrame(gl.gl);
		// Null when nothing was drawn, as with background theme 5 and clock theme 1.
		return gl.draws.isEmpty() ? null : gl.draws.get(0);
	}

	/** The pan shift that flower i was drawn with: its quad's centre less its stage position. */
	private float flowerShift(RecordingGL.Draw draw, int i) {
		int vertex = 4 * (FIRST_FLOWER + i);
		// Corner 0's x is at 2 * vertex and corner 1's two floats later; their mean is the quad's
		// centre x when the quad isn't turned.
		return (draw.xy[2 * vertex] + draw.xy[2 * vertex + 2]) / 2 - action.hoX_b1[i];
	}

	@Test
	public void eachBackgroundThemeDrawsItsOwnAtlasWithBalloonsAndFlowers() throws Exception {
		for (int theme = 0; theme <= 5; theme++) {
			Action.ActionEngine engine = start(theme, 1, false, 1080, 1920);
			frame(engine);
			// Themes 0 to 4 draw 151 quads from atlas tex0 to tex4; theme 5 with clock theme 1
			// draws nothing.
			if (theme < 5) {
				assertEquals(1, gl.draws.size());
				assertEquals("tex" + theme, Host.atlas(gl.draws.get(0).texture));
				assertEquals(4 * (FIRST_FLOWER + 80), gl.draws.get(0).vertexCount);
			} else {
				assertTrue(gl.draws.isEmpty());
			}
			// Each engine is destroyed so it stops listening to the preferences before the next
			// one starts.
			engine.onDestroy();
		}
	}

	@Test
	public void eachLoaderCutsItsRegionsFromTheAtlasItMakes() {
		// Before load has made tex0's atlas, each other loader still fills its regions.
		Assets.texAll = null;
		Resources res = RuntimeEnvironment.getApplication().getResources();
		Assets.load2(gl.gl, res);
		Assets.load3(gl.gl, res);
		Assets.load4(gl.gl, res);
		Assets.load5(gl.gl, res);
		Assets.load6(gl.gl, res);
		Assets.load7(gl.gl, res);
		Assets.load8(gl.gl, res);
		// The 1024-pixel atlases: a background is their top-left half, digit 7 starts at (200, 400).
		for (TextureRegion bg : new TextureRegion[] { Assets.bg, Assets.bg1, Assets.bg2 }) {
			assertEquals(0.5f, bg.u2, 0);
		}
		assertEquals(200f / 1024, Assets.kazu[7].u1, 0);
	}

	@Test
	public void theClockShowsTheDateAndTimeInThreeLayers() throws Exception {
		// Background theme 5 draws nothing, so the only draws are the clock's.
		Action.ActionEngine engine = start(5, 0, false, 1080, 1920);
		// Monday 5 October 2026, 09:07: both of October's digits, 1 and 0, come from the month.
		Calendar date = new GregorianCalendar(2026, Calendar.OCTOBER, 5, 9, 7);
		// CALLS_REAL_METHODS keeps the rest of Calendar real; only getInstance is fixed, and only
		// inside this block and on this thread.
		try (MockedStatic<Calendar> calendar = mockStatic(Calendar.class, CALLS_REAL_METHODS)) {
			calendar.when(Calendar::getInstance).thenReturn(date);
			frame(engine);
		}
		TextureRegion[] shown = { Assets.kazu_2[1], Assets.kazu_2[0], Assets.kazu_2[11], Assets.kazu_2[0],
				Assets.kazu_2[5], Assets.wee[1], Assets.kazu[0], Assets.kazu[9], Assets.kazu[10], Assets.kazu[0],
				Assets.kazu[7] };
		assertEquals(3, gl.draws.size());
		for (int layer = 0; layer < 3; layer++) {
			RecordingGL.Draw draw = gl.draws.get(layer);
			assertEquals("tex_clock_digi0" + (layer + 1) + "_bg", Host.atlas(draw.texture));
			assertEquals(4 * shown.length, draw.vertexCount);
			// Each quad's first vertex holds its region's u1 and v1, with eight uv floats from one
			// quad to the next.
			for (int i = 0; i < shown.length; i++) {
				assertEquals(shown[i].u1, draw.uv[8 * i], 0);
				assertEquals(shown[i].v1, draw.uv[8 * i + 1], 0);
			}
		}
	}

	@Test
	public void thePreviewStandsCentredAndOffsetsPanWithTheFlowersTrailing() throws Exception {
		// 1080 x 1920 pixels show 576 of the stage's 1024 units; the pan crosses half of the other
		// 448, centred: from -112 to -336, standing at -224 in the preview.
		assertEquals(-224, frame(start(0, 1, true, 1080, 1920)).xy[0], 1e-3);

		Action.ActionEngine engine = start(0, 1, false, 1080, 1920);
		RecordingGL.Draw draw = null;
		for (int i = 0; i < 60; i++) {
			draw = frame(engine);
		}
		// After 60 frames the pan has settled, since the eased gap shrinks to 0.8 of itself each
		// frame.
		assertEquals(-112, draw.xy[0], 0.01);
		engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
		draw = frame(engine);
		// One frame covers only part of the step to -336, while flower 0 still shows the old
		// shift.
		assertTrue(draw.xy[0] < -113);
		assertEquals(-112, flowerShift(draw, 0), 0.01);
		for (int i = 0; i < 60; i++) {
			draw = frame(engine);
		}
		assertEquals(-336, draw.xy[0], 0.01);
		// After 60 more frames the flowers' lagging shift has also reached the target.
		assertEquals(-336, flowerShift(draw, 0), 0.01);
	}

	@Test
	public void portraitShowsTheWholeHeightAndLandscapeTheWholeWidthCentred() throws Exception {
		frame(start(0, 1, false, 1080, 1920));
		// Argument 1 is x, because index 0 holds the call's name; 1920 / 1024 = 1.875.
		assertEquals(1.875f, (Float) gl.last("glScalef")[1], 1e-6);
		assertEquals(0, (Float) gl.last("glTranslatef")[2], 0);
		// 1080 pixels show 576 units: the stage moves up by half of the other 448.
		frame(start(0, 1, false, 1920, 1080));
		// In landscape, max(1920 / 1024, 1080 / 1024) is still 1.875.
		assertEquals(1.875f, (Float) gl.last("glScalef")[1], 1e-6);
		assertEquals(-224, (Float) gl.last("glTranslatef")[2], 1e-3);
	}

	@Test
	public void aFingerMovingOverAFlowerFadesItAndItComesBack() throws Exception {
		Action.ActionEngine engine = start(0, 1, false, 1080, 1920);
		RecordingGL.Draw draw = frame(engine);
		// Flower 0's stage position plus the shift it was drawn with, times 1.875, gives its
		// screen pixel, the inverse of the engine's touch mapping.
		float x = (action.hoX_b1[0] + flowerShift(draw, 0)) * 1.875f;
		float y = action.hoY_b1[0] * 1.875f;
		// A finger put down without moving leaves the flower alone.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		assertEquals(1, shownPart(engine, 29), 1e-3);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
		// A move over the flower fades it below a tenth within 29 frames; 100 frames later it is
		// back above 0.95.
		assertTrue(shownPart(engine, 29) < 0.1);
		assertTrue(shownPart(engine, 100) > 0.95);
	}

	/** After that many frames, the part of flower 0's own alpha that it is drawn with. */
	private float shownPart(Action.ActionEngine engine, int frames) {
		RecordingGL.Draw draw = null;
		for (int i = 0; i < frames; i++) {
			draw = frame(engine);
		}
		// With four colour floats a vertex and four vertices a quad, flower 0's first alpha is at
		// 16 * 71 + 3 = 1139.
		return draw.rgba[4 * 4 * FIRST_FLOWER + 3] / action.hoA_b1[0];
	}

	@Test
	public void aThemeSavedOnTheSettingsScreenShowsFromTheNextFrame() throws Exception {
		Action.ActionEngine engine = start(0, 1, false, 1080, 1920);
		assertEquals("tex0", Host.atlas(frame(engine).texture));
		// The click saves BoyTheme 2; the engine's listener flags it, and the next frame calls
		// reStartAction.
		Host.openSetting().findViewById(R.id.boy2).performClick();
		assertEquals("tex2", Host.atlas(frame(engine).texture));
	}
}
