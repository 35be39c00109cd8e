// Stand-in for Flutter's MethodChannel.Result as sqflite uses it.
package config;

public interface ResultCallback {
    void complete(Object result);
}
