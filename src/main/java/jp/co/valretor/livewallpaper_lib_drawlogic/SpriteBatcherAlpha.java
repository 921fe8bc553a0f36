/*
 * Batches alpha-tinted quads of one texture. beginBatch binds the texture and rewinds, each
 * drawSprite appends four interleaved vertices to a Java array, and endBatch copies them into a
 * direct buffer and draws them all with one glDrawElements over a prebuilt index buffer. At most
 * maxSprites drawSprite calls fit between beginBatch and endBatch; one more runs past the array
 * and throws.
 */
package jp.co.valretor.livewallpaper_lib_drawlogic;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Collects textured quads of one texture, each with its own alpha, and draws them in one call.
 * Coordinates are stage units with y growing downward.
 */
public class SpriteBatcherAlpha {

	// x, y, u, v and the colour r, g, b, a of each vertex
	private static final int VERTEX_SIZE = 8;

	private final GL10 gl;
	private final float[] buffer;
	private final FloatBuffer vertices;
	private final ShortBuffer indices;
	private int bufferIndex;
	private int numSprites;

	public SpriteBatcherAlpha(GL10 gl, int maxSprites) {
		this.gl = gl;
		// Four vertices of eight floats per sprite: 32 floats, or 128 bytes in the direct buffer.
		buffer = new float[maxSprites * 4 * VERTEX_SIZE];
		vertices = ByteBuffer.allocateDirect(buffer.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		// Two triangles a quad: corners 0, 1, 2 and 2, 3, 0.
		short[] quads = new short[maxSprites * 6];
		// Quad k uses vertices 4k to 4k + 3; the second quad's indices are 4, 5, 6, 6, 7, 4.
		for (int i = 0, j = 0; i < quads.length; i += 6, j += 4) {
			quads[i] = (short) j;
			quads[i + 1] = (short) (j + 1);
			quads[i + 2] = (short) (j + 2);
			quads[i + 3] = (short) (j + 2);
			quads[i + 4] = (short) (j + 3);
			quads[i + 5] = (short) j;
		}
		indices = ByteBuffer.allocateDirect(quads.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		indices.put(quads).flip();
	}

	public void beginBatch(Texture texture) {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.textureId);
		numSprites = 0;
		bufferIndex = 0;
	}

	public void endBatch() {
		vertices.clear();
		// Only the floats written this batch are copied; older data past them is never reached by
		// the index count below.
		vertices.put(buffer, 0, bufferIndex);
		int stride = VERTEX_SIZE * 4;
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		vertices.position(0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, stride, vertices);
		// GL reads each array from the buffer's current position, so positions 2 and 4 start the
		// texture coordinates and the colours inside each 32-byte vertex.
		vertices.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, stride, vertices);
		vertices.position(4);
		gl.glColorPointer(4, GL10.GL_FLOAT, stride, vertices);
		indices.position(0);
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
		// Disabling the arrays keeps later draws from reading this batch's pointers.
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	/** Draws the region with (x, y) as the top-left corner, opaque. */
	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		drawSprite(x, y, width, height, 1, region);
	}

	/** Draws the region with (x, y) as the top-left corner and the given alpha. */
	public void drawSprite(float x, float y, float width, float height, float alpha, TextureRegion region) {
		drawSprite(x, y, width, height, 0, 0, 0, alpha, false, region);
	}

	/**
	 * Draws the region shifted by (shiftX, shiftY) and turned by angle degrees about its centre,
	 * so 0, 0, 0 draws it as it stands. With centered, (x, y) is the quad's centre, else its
	 * top-left corner.
	 */
	public void drawSprite(float x, float y, float width, float height, float shiftX, float shiftY, float angle,
			float alpha, boolean centered, TextureRegion region) {
		float halfWidth = width / 2;
		float halfHeight = height / 2;
		// E.g. x 10 and width 30, not centred, give a centre of 25, so the corners land at 10 and
		// 40.
		float centerX = (centered ? x : x + halfWidth) + shiftX;
		float centerY = (centered ? y : y + halfHeight) + shiftY;
		// With y growing downward, a positive angle turns the quad clockwise on screen.
		float cos = (float) Math.cos(Math.toRadians(angle));
		float sin = (float) Math.sin(Math.toRadians(angle));

		// Corners go top-left, top-right, bottom-right, bottom-left, the order that the index
		// pattern expects.
		vertex(centerX, centerY, -halfWidth, -halfHeight, cos, sin, region.u1, region.v1, alpha);
		vertex(centerX, centerY, halfWidth, -halfHeight, cos, sin, region.u2, region.v1, alpha);
		vertex(centerX, centerY, halfWidth, halfHeight, cos, sin, region.u2, region.v2, alpha);
		vertex(centerX, centerY, -halfWidth, halfHeight, cos, sin, region.u1, region.v2, alpha);
		numSprites++;
	}

	private void vertex(float centerX, float centerY, float dx, float dy, float cos, float sin, float u, float v,
			float alpha) {
		buffer[bufferIndex++] = centerX + dx * cos - dy * sin;
		buffer[bufferIndex++] = centerY + dx * sin + dy * cos;
		buffer[bufferIndex++] = u;
		buffer[bufferIndex++] = v;
		// A white vertex colour leaves the texture's colours as they are under GL's default
		// modulate mode, so only alpha changes.
		buffer[bufferIndex++] = 1;
		buffer[bufferIndex++] = 1;
		buffer[bufferIndex++] = 1;
		buffer[bufferIndex++] = alpha;
	}
}
