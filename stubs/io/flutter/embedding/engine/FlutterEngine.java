// Stand-in for Flutter's engine: its renderer (texture registry) and its binary messenger; runs no Dart.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.renderer.m_2;

public final class FlutterEngine {
    public final m_2 renderer = new m_2();
    public final DartMessenger dartExecutor = new DartMessenger();
}
