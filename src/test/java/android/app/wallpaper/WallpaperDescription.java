package android.app.wallpaper;

/**
 * Stands in for the Android 16 class that Robolectric 4.18.1's WallpaperManager shadow names, which
 * SDK 35 lacks; without it setBitmap fails with NoClassDefFoundError.
 */
public class WallpaperDescription {
}
