// Stand-in for Flutter's MethodChannel.Result: a = success, c = error.
package bb;

public interface q_2 {
    void a(Object result);

    void c(String code, String message, Object details);
}
