/*
 * Builds a smaller tree the same way. A root, main, gets three pieces, and three children sit at
 * main's zero offset. Each child holds one 4,4,4 piece with the same arguments as main's third
 * piece and is rotated 1.5708, 3.1416 or -1.5708 about y, so there are four copies counting
 * main's. method_1176 first calls method_1173 with its own arguments, entity moved to last, then
 * passes scale to main.method_1186. method_1173 has an empty body here.
 */
package net.selnorix.soulwarp.render;

import net.minecraft.class_444;
import net.minecraft.class_467;
import net.minecraft.class_864;

public class WarpAnchorModel extends class_444 {

	private final class_467 main;
	private final class_467 part1;
	private final class_467 part2;
	private final class_467 part3;


	public WarpAnchorModel() {
		// Both set to 64; every method_1190 pair in this file stays under it, the largest value
		// being 47.
		this.field_1494 = 64;
		this.field_1495 = 64;

		this.main = new class_467(this);
		this.main.method_1187(0.0F, 24.0F, 0.0F);
		this.main.method_1190(0, 0).method_1189(-7.0F, -11.0F, -7.0F, 14, 11, 14, 0.0F);
		this.main.method_1190(0, 25).method_1189(-6.0F, -13.0F, -6.0F, 12, 2, 12, 0.0F);
		this.main.method_1190(0, 47).method_1189(4.0F, -4.0F, -8.0F, 4, 4, 4, 0.0F);

		this.part1 = new class_467(this);
		this.part1.method_1187(0.0F, 0.0F, 0.0F);
		this.main.method_1191(this.part1);
		this.setRotation(this.part1, 0.0F, 1.5708F, 0.0F);
		this.part1.method_1190(32, 39).method_1189(4.0F, -4.0F, -8.0F, 4, 4, 4, 0.0F);

		this.part2 = new class_467(this);
		this.part2.method_1187(0.0F, 0.0F, 0.0F);
		this.main.method_1191(this.part2);
		this.setRotation(this.part2, 0.0F, 3.1416F, 0.0F);
		this.part2.method_1190(16, 39).method_1189(4.0F, -4.0F, -8.0F, 4, 4, 4, 0.0F);

		this.part3 = new class_467(this);
		this.part3.method_1187(0.0F, 0.0F, 0.0F);
		this.main.method_1191(this.part3);
		this.setRotation(this.part3, 0.0F, -1.5708F, 0.0F);
		this.part3.method_1190(0, 39).method_1189(4.0F, -4.0F, -8.0F, 4, 4, 4, 0.0F);



	}

	public void method_1176(class_864 entity, float limbSwing, float limbSwingAmount, float ageInTicks,
	                        float netHeadYaw, float headPitch, float scale) {
		// Must run before main.method_1186 so that anything method_1173 sets applies to that call.
		this.method_1173(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.main.method_1186(scale);
	}

	public void method_1173(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
	                        float scale, class_864 entity) {

	}

	public void setRotation(class_467 modelRenderer, float x, float y, float z) {
		modelRenderer.field_1600 = x;
		modelRenderer.field_1601 = y;
		modelRenderer.field_1602 = z;
	}
}
