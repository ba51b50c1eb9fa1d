// Stand-in for SQLCipher's net.sqlcipher.Cursor: the native SQLCipher library can't load on the JVM host.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
