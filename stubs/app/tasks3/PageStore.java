// Stand-in for the sqflite plugin's open Database: type only.
package app.tasks3;

public class PageStore {
}
