// Stand-in for Play services' sign-in reply (SignInResponse): status and account reply.
package app.signin.reply;

import app.auth.parcel.BinderHolder;
import app.connection.ConnectionStatus;

public final class SignInReply {
    public ConnectionStatus status;
    public BinderHolder accountReply;
}
