/*
 * Stand-in for the GPU, which is a device and is not rebuilt: a GL10 made with a
 * java.lang.reflect.Proxy that draws nothing. It records every call, hands out texture names from
 * glGenTextures and keeps, for each glDrawElements, the texture bound and the vertex,
 * texture-coordinate and colour arrays that were current. The tests and the start hand its gl to
 * the project's code.
 */
package gl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class RecordingGL implements InvocationHandler {

	/** One glDrawElements: the texture bound and, per vertex, its x y, u v and r g b a. */
	public static class Draw {
		public final int texture;
		public final int vertexCount;
		public final float[] xy, uv, rgba;

		Draw(int texture, int vertexCount, float[] xy, float[] uv, float[] rgba) {
			this.texture = texture;
			this.vertexCount = vertexCount;
			this.xy = xy;
			this.uv = uv;
			this.rgba = rgba;
		}
	}

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, this);
	/** Every call in order: its name, then its arguments. */
	public final List<Object[]> calls = new ArrayList<>();
	public final List<Draw> draws = new ArrayList<>();

	private int nextName = 1;
	private int bound;
	private static final List<String> POINTERS = Arrays.asList("glVertexPointer", "glTexCoordPointer", "glColorPointer");
	// The vertex, texture-coordinate and colour pointers: {size, stride in bytes, buffer at its position}.
	private final Object[][] pointers = new Object[3][];

	/** The arguments of the last call of that name, or null. */
	public Object[] last(String name) {
		for (int i = calls.size() - 1; i >= 0; i--) {
			if (calls.get(i)[0].equals(name)) {
				return calls.get(i);
			}
		}
		return null;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		Object[] call = new Object[args == null ? 1 : args.length + 1];
		call[0] = method.getName();
		if (args != null) {
			System.arraycopy(args, 0, call, 1, args.length);
		}
		calls.add(call);
		switch (method.getName()) {
		case "glGenTextures":
			for (int i = 0; i < (Integer) args[0]; i++) {
				((int[]) args[1])[(Integer) args[2] + i] = nextName++;
			}
			break;
		case "glBindTexture":
			bound = (Integer) args[1];
			break;
		case "glVertexPointer":
		case "glTexCoordPointer":
		case "glColorPointer":
			pointers[POINTERS.indexOf(method.getName())] = new Object[] { args[0], args[2],
					((FloatBuffer) args[3]).duplicate() };
			break;
		case "glDrawElements":
			// Indices are read as shorts whatever the type argument, though glDrawElements also
			// takes unsigned bytes.
			ShortBuffer indices = ((ShortBuffer) args[3]).duplicate();
			int vertexCount = 0;
			for (int i = 0; i < (Integer) args[1]; i++) {
				vertexCount = Math.max(vertexCount, indices.get() + 1);
			}
			draws.add(new Draw(bound, vertexCount, read(0, vertexCount), read(1, vertexCount), read(2, vertexCount)));
			break;
		default:
			break;
		}
		Class<?> type = method.getReturnType();
		// glGetString answers null and glIsTexture false here, while a real GL10 returns the
		// driver's strings and true for a texture name in use.
		return type == int.class ? Integer.valueOf(0) : type == boolean.class ? Boolean.FALSE : null;
	}

	private float[] read(int pointer, int vertexCount) {
		int size = (Integer) pointers[pointer][0];
		// A stride of 0 reads every vertex from the same floats here; OpenGL ES takes it as
		// tightly packed.
		int stride = (Integer) pointers[pointer][1] / 4;
		FloatBuffer buffer = (FloatBuffer) pointers[pointer][2];
		float[] out = new float[vertexCount * size];
		for (int v = 0; v < vertexCount; v++) {
			for (int i = 0; i < size; i++) {
				out[v * size + i] = buffer.get(buffer.position() + v * stride + i);
			}
		}
		return out;
	}
}
