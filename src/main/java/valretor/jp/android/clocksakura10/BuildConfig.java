package valretor.jp.android.clocksakura10;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
