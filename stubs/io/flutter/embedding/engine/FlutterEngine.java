// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngine: here only the holder of the
// messenger (DartExecutor) that connects the native channels to the Dart end.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
