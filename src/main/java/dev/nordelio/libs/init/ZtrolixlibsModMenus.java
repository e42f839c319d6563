/*
 * An empty load hook; calling it registers nothing and has no effect.
 */
package dev.nordelio.libs.init;

public class ZtrolixlibsModMenus {
	public static void load() {
	}
}
