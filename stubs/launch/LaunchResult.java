// Stand-in for a library's launch result: type only.
package launch;

public class LaunchResult {
}
