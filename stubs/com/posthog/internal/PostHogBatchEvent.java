// Stand-in for PostHog's batch body (PostHog Android SDK): the sent-at stamp.
package com.posthog.internal;

public class PostHogBatchEvent {
    public java.util.Date sentAt;

    public void setSentAt(java.util.Date sentAt) {
        this.sentAt = sentAt;
    }
}
