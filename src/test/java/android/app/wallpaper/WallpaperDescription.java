package android.app.wallpaper;

/**
 * Test-only stand-in for an SDK 36 class: Robolectric 4.18.1's ShadowWallpaperManager names it in
 * its method signatures, and the SDK 35 android-all jar lacks it, so WallpaperManager could not load.
 */
public final class WallpaperDescription {
}
