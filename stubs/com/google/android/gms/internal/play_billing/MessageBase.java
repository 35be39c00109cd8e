// Stand-in for the Play Billing library's DataTransport event logger messages: plain copy-on-write records, nothing is sent.
package com.google.android.gms.internal.play_billing;

public class MessageBase implements Cloneable {
    public MessageBase copy() {
        try {
            return (MessageBase) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
