/*
 * Test helpers that play the Android host. startWallpaper builds the service's engine and gives it
 * a preview flag. It then runs onCreate, visibility, surface creation and surface size in the
 * platform's order, so startAction and reStartAction have run before the first onDrawFrame. The
 * other helpers open the settings screen and turn a view's background or a texture name back into
 * a drawable name.
 */
package valretor.jp.android.clocksakura10;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.objenesis.ObjenesisStd;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import gl.RecordingGL;
import jp.co.valretor.livewallpaper_lib_drawlogic.Texture;

/**
 * Does the Android host's part for the tests and the start: binds the wallpaper and calls its
 * Renderer as the GL thread would, with the GL stand-in from stubs/, and opens the settings screen.
 */
final class Host {

	private Host() {
	}

	/** Creates the service's engine, shows it and gives it a surface of width by height pixels. */
	static Action.ActionEngine startWallpaper(Action action, RecordingGL gl, boolean preview, int width, int height)
			throws ClassNotFoundException {
		Action.ActionEngine engine = (Action.ActionEngine) action.onCreateEngine();
		// The host's wrapper of the engine, which answers isPreview(). Robolectric can't build it at
		// SDK 35 (its WallpaperManager shadow wants a later SDK's class), so it is made without its
		// constructor and given only the preview flag.
		Object wrapper = new ObjenesisStd().newInstance(
				Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper"));
		ReflectionHelpers.setField(wrapper, "mIsPreview", preview);
		// The engine's isPreview reads mIsPreview through this field.
		ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper);
		// onCreate must come first: it opens the preferences and makes the GLSurfaceView that
		// onVisibilityChanged resumes.
		engine.onCreate(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);
		// MyEngine's onSurfaceCreated doesn't read the config.
		engine.onSurfaceCreated(gl.gl, null);
		engine.onSurfaceChanged(gl.gl, width, height);
		return engine;
	}

	static Action.ActionEngine startWallpaper(RecordingGL gl, boolean preview, int width, int height)
			throws ClassNotFoundException {
		return startWallpaper(Robolectric.setupService(Action.class), gl, preview, width, height);
	}

	/** The settings screen, resumed and focused. */
	static Setting openSetting() {
		return Robolectric.buildActivity(Setting.class).setup().windowFocusChanged(true).get();
	}

	/** The name of the drawable that the view with that id shows as its background. */
	static String image(Setting setting, int id) {
		// The shadow records the resource id the drawable was loaded from; the entry name leaves
		// out package and type.
		return setting.getResources()
				.getResourceEntryName(shadowOf(setting.findViewById(id).getBackground()).getCreatedFromResId());
	}

	/** The name of the drawable that the atlas with that texture name was made from. */
	static String atlas(int textureName) throws IllegalAccessException {
		for (Field field : Assets.class.getFields()) {
			// The fields are static, so get takes null; null or non-Texture fields fail instanceof
			// and are skipped.
			Object texture = field.get(null);
			if (texture instanceof Texture && ((Texture) texture).textureId == textureName) {
				return RuntimeEnvironment.getApplication().getResources()
						.getResourceEntryName(((Texture) texture).drawableId);
			}
		}
		// No Assets field holds a Texture with that name.
		return null;
	}
}
