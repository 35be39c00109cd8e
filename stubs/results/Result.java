// Stand-in for androidx.credentials' credential exception.
package results;

public class Result extends Exception {
    public Result(String message) {
        super(message);
    }
}
