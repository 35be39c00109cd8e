// Stand-in for the media library's file data source factory: unused beyond being set.
package z2;

public final class r_2 {
}
