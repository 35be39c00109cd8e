// Stand-in for a library's failure type: type only.
package events;

public class Failure {
}
