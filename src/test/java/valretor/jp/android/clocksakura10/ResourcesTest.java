/*
 * Checks packaging. Every id field of R's nested classes must match what the packaged resources
 * give for its name. The manifest must declare exactly one wallpaper service, guarded by
 * BIND_WALLPAPER, with Action as the service and Setting as its settings activity.
 */
package valretor.jp.android.clocksakura10;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.Manifest;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.service.wallpaper.WallpaperService;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	@Test
	public void everyIdInRIsTheOneThePackagedResourcesGiveItsName() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				assertEquals(type.getSimpleName() + "/" + field.getName(), field.getInt(null),
						res.getIdentifier(field.getName(), type.getSimpleName(), Action.class.getPackage().getName()));
			}
		}
	}

	@Test
	public void theManifestOffersActionAsAWallpaperWithSettingAsItsSettingsScreen() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		List<ResolveInfo> found = context.getPackageManager()
				.queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
		assertEquals(1, found.size());
		assertEquals(Manifest.permission.BIND_WALLPAPER, found.get(0).serviceInfo.permission);
		WallpaperInfo info = new WallpaperInfo(context, found.get(0));
		assertEquals(Action.class.getName(), info.getServiceName());
		assertEquals(Setting.class.getName(), info.getSettingsActivity());
	}
}
