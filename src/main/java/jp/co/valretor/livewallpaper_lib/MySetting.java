/*
 * Settings activity that saves and reads int choices in a private preference file whose name a
 * subclass hands in.
 */
package jp.co.valretor.livewallpaper_lib;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen that keeps its choices as ints in the preferences that the wallpaper reads.
 */
public class MySetting extends PreferenceActivity {

	private String prefsName;

	/**
	 * The platform calls only onCreate(Bundle), so a subclass must call this overload to set
	 * prefsName before saving or reading.
	 */
	protected void onCreate(Bundle savedInstanceState, String prefsName) {
		super.onCreate(savedInstanceState);
		this.prefsName = prefsName;
	}

	public void saveIntData(String key, int value) {
		getSharedPreferences(prefsName, MODE_PRIVATE).edit().putInt(key, value).apply();
	}

	public int readIntData(String key) {
		return getSharedPreferences(prefsName, MODE_PRIVATE).getInt(key, 0);
	}
}
