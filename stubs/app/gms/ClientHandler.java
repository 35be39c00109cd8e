// Stand-in for Play services' API manager client handler: type only.
package app.gms;

public final class ClientHandler {
}
