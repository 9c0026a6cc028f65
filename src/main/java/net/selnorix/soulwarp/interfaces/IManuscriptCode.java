/*
 * Reads manuscript codes: the default returns a stack's Code tag, or 0 when absent.
 */
package net.selnorix.soulwarp.interfaces;

import net.minecraft.class_1071;

public interface IManuscriptCode {
	default int getCode(class_1071 stack) {
		if (stack.method_3446() != null && stack.method_3446().method_820("Code"))
			return stack.method_3446().method_824("Code");

		return 0;
	}

	int getCode();
}
