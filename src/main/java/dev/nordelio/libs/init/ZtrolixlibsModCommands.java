/*
 * An empty load hook; calling it registers nothing and has no effect.
 */
package dev.nordelio.libs.init;

public class ZtrolixlibsModCommands {
	public static void load() {
	}
}
