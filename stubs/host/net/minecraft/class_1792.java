// Stand-in for Minecraft 1.20.1's Item (class_1792) and its settings (class_1793).
package net.minecraft;

public class class_1792 implements class_1935 {
	public class_1792(class_1793 settings) {
	}

	public static class class_1793 {
	}
}
