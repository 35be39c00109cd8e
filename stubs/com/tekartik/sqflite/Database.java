// Stand-in for the sqflite plugin's open Database: type only.
package com.tekartik.sqflite;

public class Database {
}
