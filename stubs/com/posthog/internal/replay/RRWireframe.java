// Stand-in for the PostHog SDK's replay wireframe (com.posthog.internal.replay.RRWireframe): a marker.
package com.posthog.internal.replay;

public class RRWireframe {
}
