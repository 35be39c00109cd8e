// Stand-in for a library's outcome type: type only.
package results;

public class Outcome {
}
