/*
 * Robolectric tests of Texture, TextureRegion and SpriteBatcherAlpha on a recording GL10, checking
 * texture coordinates and the vertices of a single draw call.
 */
package valretor.jp.android.clocksakura10;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import gl.RecordingGL;
import jp.co.valretor.livewallpaper_lib_drawlogic.SpriteBatcherAlpha;
import jp.co.valretor.livewallpaper_lib_drawlogic.Texture;
import jp.co.valretor.livewallpaper_lib_drawlogic.TextureRegion;

// A dense screen, where a drawable decoded with density scaling would come out three times larger.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawLogicTest {

	/**
	 * JUnit makes a new instance for each test, so each test loads its own Texture.
	 */
	private final RecordingGL gl = new RecordingGL();
	// link.png is 96 x 48 pixels.
	private final Texture texture = new Texture(gl.gl, RuntimeEnvironment.getApplication().getResources(),
			R.drawable.link);

	@Test
	public void regionIsCutInTheFilesOwnPixels() {
		TextureRegion region = new TextureRegion(texture, 24, 12, 48, 24);
		// Unscaled, 24 / 96 and 12 / 48 both give 0.25; decoded at three times the size, the
		// texture would be 288 x 144 and each value a third as large.
		assertArrayEquals(new float[] { 0.25f, 0.25f, 0.75f, 0.75f },
				new float[] { region.u1, region.v1, region.u2, region.v2 }, 0);
	}

	@Test
	public void oneBatchDrawsEveryQuadInOneCallWithItsAlpha() {
		TextureRegion region = new TextureRegion(texture, 0, 0, 96, 48);
		SpriteBatcherAlpha batcher = new SpriteBatcherAlpha(gl.gl, 10);
		batcher.beginBatch(texture);
		batcher.drawSprite(10, 20, 30, 40, region);
		batcher.drawSprite(100, 200, 30, 40, 0, 0, 0, 0.5f, true, region);
		batcher.endBatch();

		assertEquals(1, gl.draws.size());
		RecordingGL.Draw draw = gl.draws.get(0);
		assertEquals(texture.textureId, draw.texture);
		// Two quads of four vertices, counted from the highest index drawn; the second, centred at
		// (100, 200) with half sizes 15 and 20, spans 85 to 115 and 180 to 220.
		assertEquals(8, draw.vertexCount);
		// The first quad from its top-left corner, the second around its centre.
		assertArrayEquals(new float[] { 10, 20, 40, 20, 40, 60, 10, 60, 85, 180, 115, 180, 115, 220, 85, 220 },
				draw.xy, 1e-4f);
		// The region is the whole texture, so each quad runs from 0 to 1 in u and v.
		assertArrayEquals(new float[] { 0, 0, 1, 0, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 0, 1 }, draw.uv, 0);
		for (int vertex = 0; vertex < 8; vertex++) {
			// Alpha is the fourth colour float; the short overload passes 1.
			assertEquals(vertex < 4 ? 1 : 0.5f, draw.rgba[vertex * 4 + 3], 0);
		}
	}
}
