/*
 * An empty load hook; calling it registers nothing and has no effect.
 */
package dev.nordelio.libs.init;

public class ZtrolixlibsModProcedures {
	public static void load() {
	}
}
