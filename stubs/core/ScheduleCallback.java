// Stand-in for Google datatransport's TransportScheduleCallback: type only.
package core;

public interface ScheduleCallback {
}
