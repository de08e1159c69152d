// Stand-in for Flutter's io.flutter.embedding.android.FlutterActivityLaunchConfigs: the background
// mode a Flutter container opens with.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {

    public enum BackgroundMode {
        opaque,
        transparent
    }
}
