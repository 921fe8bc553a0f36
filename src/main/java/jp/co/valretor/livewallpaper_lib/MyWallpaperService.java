/*
 * Abstract live wallpaper whose engine also renders, through a GLSurfaceView that draws on the
 * wallpaper's own surface. Each frame turns the home-screen offset, or previewX in preview, into a
 * horizontal shift of a stage wider than the screen. It eases that shift, keeps a short history of
 * it and passes it to the subclass hooks. Preference changes are only flagged when they arrive and
 * are applied through reStartAction at the next frame.
 */
package jp.co.valretor.livewallpaper_lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A live wallpaper drawn with OpenGL ES 1.x. Each engine renders on its own wallpaper surface and
 * pans a stage wider than the screen across the home screens.
 */
public abstract class MyWallpaperService extends WallpaperService {

	public abstract class MyEngine extends Engine
			implements GLSurfaceView.Renderer, SharedPreferences.OnSharedPreferenceChangeListener {

		// A lag of 1 trails the pan by this many frames.
		private static final int DELAY = 10;
		// Part of the way to its target that the pan goes each frame.
		private static final float EASE = 0.2f;

		protected Context myContext;
		private WallpaperGLSurfaceView glView;
		private SharedPreferences prefs;
		/**
		 * Set by the preference listener on the main thread and cleared by onDrawFrame on the
		 * render thread, hence volatile.
		 */
		private volatile boolean prefsChanged;
		private int width, height;
		/**
		 * Defaults of 1 keep getUiPer from dividing by zero before setViewSize; share 0 keeps the
		 * stage centred.
		 */
		private float stageWidth = 1, stageHeight = 1, share;
		private float previewX;
		private float xOffset, yOffset;
		// eased[i] is the pan's shift i frames ago.
		private final float[] eased = new float[DELAY + 1];
		private boolean atRest;
		private long lastTime;

		public MyEngine(Context context) {
			myContext = context;
		}

		public abstract String prefName();

		public abstract void startAction(GL10 gl);

		public abstract void reStartAction(int width, int height);

		public abstract void roopAction(long nowTime, long oneTime, float xOffset, float yOffset);

		public abstract void custom3DAction(GL10 gl, long nowTime, long oneTime, float xOffset, float yOffset,
				float baseX);

		public abstract void custom2DAction(GL10 gl, long nowTime, long oneTime, float xOffset, float yOffset,
				float easeX);

		public abstract void touchAction(int action, int x, int y);

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			prefs = myContext.getSharedPreferences(prefName(), Context.MODE_PRIVATE);
			prefs.registerOnSharedPreferenceChangeListener(this);
			glView = new WallpaperGLSurfaceView(myContext);
			// setRenderer starts the render thread, so onSurfaceCreated, onSurfaceChanged and
			// onDrawFrame below run there, not on the main thread.
			glView.setRenderer(this);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) {
				glView.onResume();
			} else {
				glView.onPause();
			}
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			prefs.unregisterOnSharedPreferenceChangeListener(this);
			glView.onDestroy();
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			// The reload waits for onDrawFrame so that reStartAction always runs on the render
			// thread.
			prefsChanged = true;
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
				int xPixelOffset, int yPixelOffset) {
			this.xOffset = xOffset;
			this.yOffset = yOffset;
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			// Pixels over getUiPer give stage units, and subtracting the current eased shift
			// undoes the pan, so x is the finger's place on the stage, e.g. 540 / 1.875 - (-112) =
			// 400.
			touchAction(event.getAction(), (int) (event.getX() / getUiPer() - getEaseEach(0, 1)),
					(int) (event.getY() / getUiPer()));
		}

		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			gl.glEnable(GL10.GL_TEXTURE_2D);
			startAction(gl);
		}

		@Override
		public void onSurfaceChanged(GL10 gl, int width, int height) {
			gl.glViewport(0, 0, width, height);
			this.width = width;
			this.height = height;
			reStartAction(width, height);
		}

		@Override
		public void onDrawFrame(GL10 gl) {
			if (prefsChanged) {
				prefsChanged = false;
				reStartAction(width, height);
			}
			long nowTime = System.currentTimeMillis();
			long oneTime = lastTime == 0 ? 0 : nowTime - lastTime;
			lastTime = nowTime;

			// The stage's part that the screen leaves out, of which the pan crosses share, centred.
			float overflow = stageWidth - width / getUiPer();
			// E.g. a 1024-unit stage on 1080 pixels at 1.875 pixels a unit shows 576 and leaves
			// 448 over; with share 0.5, xOffset 0 gives -112, 1 gives -336 and previewX 0.5 gives
			// -224.
			float baseX = -overflow * ((1 - share) / 2 + share * (isPreview() ? previewX : xOffset));
			if (atRest) {
				Arrays.fill(eased, baseX);
				atRest = false;
			}
			// Ages the history by one frame; the oldest value drops off.
			System.arraycopy(eased, 0, eased, 1, DELAY);
			// From -112 towards -336 the first frame gives -112 + 0.2 * (-224) = -156.8, and the
			// gap shrinks to 0.8 of itself each frame.
			eased[0] += (baseX - eased[0]) * EASE;

			roopAction(nowTime, oneTime, xOffset, yOffset);
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
			// The 3D hook gets the un-eased target; the matrices set below replace whatever it
			// left for the 2D hook.
			custom3DAction(gl, nowTime, oneTime, xOffset, yOffset, baseX);

			// Screen pixels, (0, 0) at the top left and y downward.
			gl.glMatrixMode(GL10.GL_PROJECTION);
			gl.glLoadIdentity();
			gl.glOrthof(0, width, height, 0, -1, 1);
			gl.glMatrixMode(GL10.GL_MODELVIEW);
			gl.glLoadIdentity();
			custom2DAction(gl, nowTime, oneTime, xOffset, yOffset, eased[0]);
		}

		/** The stage's size in its own units, and the part of its overflow that the pan uses. */
		public void setViewSize(int stageWidth, int stageHeight, float share) {
			this.stageWidth = stageWidth;
			this.stageHeight = stageHeight;
			this.share = share;
		}

		/** Where the pan stands in preview, where no offsets come: 0 left to 1 right. */
		public void setPreviewX(float x) {
			previewX = x;
		}

		/** Stage units to pixels: the stage covers the screen. */
		public float getUiPer() {
			// Cover fit: the larger scale wins, so one axis is cropped, e.g. a 1024 x 1024 stage
			// on 1080 x 1920 gives max(1.05, 1.875) = 1.875.
			return Math.max(width / stageWidth, height / stageHeight);
		}

		/**
		 * The pan's shift in stage units as it stood lag (0 to 1) times DELAY frames ago, times k.
		 */
		public float getEaseEach(float lag, float k) {
			// lag 0.5 reads eased[5]; a lag outside 0 to 1 indexes past the array and throws.
			return eased[Math.round(lag * DELAY)] * k;
		}

		/** Puts the pan at its target from the next frame, with no easing. */
		public void setAllEasing() {
			atRest = true;
		}

		public int readIntData(String key) {
			return prefs.getInt(key, 0);
		}

		/** A GLSurfaceView that draws on the wallpaper's surface instead of a window's. */
		class WallpaperGLSurfaceView extends GLSurfaceView {

			WallpaperGLSurfaceView(Context context) {
				super(context);
			}

			@Override
			public SurfaceHolder getHolder() {
				// GLSurfaceView adds its callback to whatever getHolder returns and draws into it,
				// so this points it at the engine's surface.
				return getSurfaceHolder();
			}

			void onDestroy() {
				super.onDetachedFromWindow();
			}
		}
	}
}
