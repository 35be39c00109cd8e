// Stand-in for Flutter's engine: its renderer (texture registry) and its binary messenger; runs no Dart.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.renderer.FlutterRenderer;

public final class FlutterEngine {
    public final FlutterRenderer renderer = new FlutterRenderer();
    public final DartMessenger dartExecutor = new DartMessenger();
}
