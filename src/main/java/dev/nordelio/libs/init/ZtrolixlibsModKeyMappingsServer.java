/*
 * An empty server-side load hook; calling serverLoad has no effect.
 */
package dev.nordelio.libs.init;

public class ZtrolixlibsModKeyMappingsServer {
	public static void serverLoad() {
	}
}
