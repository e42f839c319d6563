// Stand-in for Minecraft 1.20.1's ItemGroup (class_1761) and its builder (class_7913).
package net.minecraft;

import java.util.function.Supplier;

/**
 * A record here, so equality compares fields, unlike Minecraft's class.
 */
public record class_1761(class_2561 title, Supplier<class_1799> icon) {
	public static class class_7913 {
		private class_2561 title;
		private Supplier<class_1799> icon;

		public class_7913 method_47321(class_2561 title) {
			this.title = title;
			return this;
		}

		public class_7913 method_47320(Supplier<class_1799> icon) {
			this.icon = icon;
			return this;
		}

		public class_1761 method_47324() {
			return new class_1761(title, icon);
		}
	}
}
