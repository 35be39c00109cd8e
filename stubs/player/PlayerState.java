// Stand-in for Media3's TrackSelectionParameters as a listener event payload: interface.
package player;

public interface PlayerState {
}
