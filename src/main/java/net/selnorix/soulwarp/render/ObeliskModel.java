/*
 * Builds, in its constructor, a fixed tree of class_467 objects: a root held in main and 31
 * children. Each child is created with this model, given a method_1187 offset, attached to main
 * through method_1191 and turned through setRotation, and then gets its pieces from paired
 * method_1190 and method_1189 calls. main must be assigned before any child, because every child
 * is attached by calling a method on it. method_1176 ignores the entity and every float except
 * scale, and passes only that to main.method_1186, so the children are reached, if at all, through
 * main.
 */
package net.selnorix.soulwarp.render;

import net.minecraft.class_444;
import net.minecraft.class_467;
import net.minecraft.class_864;

public class ObeliskModel extends class_444 {

	/**
	 * Root of the tree and the only class_467 that method_1176 uses; all 31 partN objects are
	 * attached to it.
	 */
	private final class_467 main;
	/**
	 * Children of main; in the constructor each gets one method_1187 offset, one setRotation
	 * triple and one to three pieces.
	 */
	private final class_467 part1;
	private final class_467 part2;
	private final class_467 part3;
	private final class_467 part4;
	private final class_467 part5;
	private final class_467 part6;
	private final class_467 part7;
	private final class_467 part8;
	private final class_467 part9;
	private final class_467 part10;
	private final class_467 part11;
	private final class_467 part12;
	private final class_467 part13;
	private final class_467 part14;
	private final class_467 part15;
	private final class_467 part16;
	private final class_467 part17;
	private final class_467 part18;
	private final class_467 part19;
	private final class_467 part20;
	private final class_467 part21;
	private final class_467 part22;
	private final class_467 part23;
	private final class_467 part24;
	private final class_467 part25;
	private final class_467 part26;
	private final class_467 part27;
	private final class_467 part28;
	private final class_467 part29;
	private final class_467 part30;
	private final class_467 part31;

	/**
	 * Java requires each of the 32 final fields to be assigned exactly once here, so adding a part
	 * means adding both a field and its block below.
	 */
	public ObeliskModel() {
		// Both are set to 128 before main is created; every int pair given to method_1190 in this
		// file stays under that, the largest values being 90 and 91.
		this.field_1494 = 128;
		this.field_1495 = 128;

		this.main = new class_467(this);
		this.main.method_1187(0.0F, 24.0F, 0.0F);
		// method_1189 is called directly on what method_1190 returns, so each line adds one piece:
		// two ints, then three floats, three ints and a trailing float that is 0.0F in every call
		// here.
		this.main.method_1190(0, 47).method_1189(-8.0F, -4.0F, -8.0F, 16, 4, 16, 0.0F);
		this.main.method_1190(0, 0).method_1189(-6.0F, -43.0F, -6.0F, 12, 35, 12, 0.0F);
		this.main.method_1190(48, 42).method_1189(-4.0F, -45.0F, 2.0F, 6, 3, 2, 0.0F);
		this.main.method_1190(32, 67).method_1189(-7.0F, -43.0F, -1.0F, 1, 12, 2, 0.0F);
		this.main.method_1190(38, 67).method_1189(-7.0F, -20.0F, -1.0F, 1, 12, 2, 0.0F);
		// These five x = -7 pieces are matched one for one by the five x = 6 pieces below, with
		// the same y, z and ints, so changing one side without the other breaks the match.
		this.main.method_1190(86, 71).method_1189(-7.0F, -43.0F, 4.0F, 1, 5, 1, 0.0F);
		this.main.method_1190(78, 79).method_1189(-7.0F, -39.0F, 3.0F, 1, 7, 1, 0.0F);
		this.main.method_1190(44, 67).method_1189(-7.0F, -33.0F, 4.0F, 1, 15, 1, 0.0F);
		this.main.method_1190(30, 81).method_1189(-7.0F, -19.0F, 3.0F, 1, 7, 1, 0.0F);
		this.main.method_1190(86, 77).method_1189(-7.0F, -13.0F, 4.0F, 1, 5, 1, 0.0F);
		this.main.method_1190(50, 83).method_1189(6.0F, -39.0F, 3.0F, 1, 7, 1, 0.0F);
		this.main.method_1190(88, 48).method_1189(6.0F, -43.0F, 4.0F, 1, 5, 1, 0.0F);
		this.main.method_1190(4, 72).method_1189(6.0F, -33.0F, 4.0F, 1, 15, 1, 0.0F);
		this.main.method_1190(54, 83).method_1189(6.0F, -19.0F, 3.0F, 1, 7, 1, 0.0F);
		this.main.method_1190(88, 54).method_1189(6.0F, -13.0F, 4.0F, 1, 5, 1, 0.0F);
		this.main.method_1190(48, 0).method_1189(-7.0F, -8.0F, -7.0F, 14, 4, 14, 0.0F);
		// part7, part8 and part9 repeat this piece as -5,-1,-4 under a y offset of -43 (-43 + -1 =
		// -44), each with a different rotation.
		this.main.method_1190(64, 42).method_1189(-5.0F, -44.0F, -4.0F, 1, 1, 11, 0.0F);
		this.main.method_1190(42, 91).method_1189(-7.0F, -44.0F, 4.0F, 2, 1, 1, 0.0F);
		this.main.method_1190(72, 39).method_1189(-7.0F, -44.0F, -1.0F, 3, 1, 2, 0.0F);
		// part4 and part5 add two more 2,2,2 pieces under a y offset of -44, at z offsets of -10
		// and -2.
		this.main.method_1190(86, 18).method_1189(-5.0F, -46.0F, -1.0F, 2, 2, 2, 0.0F);
		this.main.method_1190(86, 22).method_1189(3.0F, -46.0F, -1.0F, 2, 2, 2, 0.0F);

		this.part1 = new class_467(this);
		// part1 to part3 share the offset 0,-42,0, and each repeats main's -4,-45,2 piece as
		// -4,-3,2 (-42 + -3 = -45), differing only in rotation and in the int pair passed to
		// method_1190.
		this.part1.method_1187(0.0F, -42.0F, 0.0F);
		// Needs main to exist already; this is the step that makes the child part of the tree
		// rooted at main.
		this.main.method_1191(this.part1);
		// 1.5708 and 3.1416 are π/2 and π rounded to four places, and no other angle magnitudes
		// are used in this file.
		this.setRotation(this.part1, 0.0F, 1.5708F, 0.0F);
		this.part1.method_1190(16, 67).method_1189(-4.0F, -3.0F, 2.0F, 6, 3, 2, 0.0F);
		this.part1.method_1190(76, 25).method_1189(-7.0F, -2.0F, -1.0F, 3, 1, 2, 0.0F);

		this.part2 = new class_467(this);
		this.part2.method_1187(0.0F, -42.0F, 0.0F);
		this.main.method_1191(this.part2);
		// -3.1416 on x paired with 3.1416 on z is the triple used by part2, part6, part9, part15
		// to part21 and part27 to part31.
		this.setRotation(this.part2, -3.1416F, 0.0F, 3.1416F);
		this.part2.method_1190(0, 67).method_1189(-4.0F, -3.0F, 2.0F, 6, 3, 2, 0.0F);

		this.part3 = new class_467(this);
		this.part3.method_1187(0.0F, -42.0F, 0.0F);
		this.main.method_1191(this.part3);
		this.setRotation(this.part3, 0.0F, -1.5708F, 0.0F);
		this.part3.method_1190(64, 66).method_1189(-4.0F, -3.0F, 2.0F, 6, 3, 2, 0.0F);
		this.part3.method_1190(76, 22).method_1189(-7.0F, -2.0F, -1.0F, 3, 1, 2, 0.0F);

		this.part4 = new class_467(this);
		this.part4.method_1187(0.0F, -44.0F, -10.0F);
		this.main.method_1191(this.part4);
		this.setRotation(this.part4, 0.0F, 1.5708F, 0.0F);
		this.part4.method_1190(86, 26).method_1189(-7.0F, -2.0F, -1.0F, 2, 2, 2, 0.0F);

		this.part5 = new class_467(this);
		this.part5.method_1187(0.0F, -44.0F, -2.0F);
		this.main.method_1191(this.part5);
		this.setRotation(this.part5, 0.0F, 1.5708F, 0.0F);
		this.part5.method_1190(8, 86).method_1189(-7.0F, -2.0F, -1.0F, 2, 2, 2, 0.0F);

		this.part6 = new class_467(this);
		this.part6.method_1187(0.0F, -43.0F, 0.0F);
		this.main.method_1191(this.part6);
		this.setRotation(this.part6, -3.1416F, 0.0F, 3.1416F);
		this.part6.method_1190(76, 28).method_1189(-7.0F, -1.0F, -1.0F, 3, 1, 2, 0.0F);

		this.part7 = new class_467(this);
		this.part7.method_1187(0.0F, -43.0F, 0.0F);
		this.main.method_1191(this.part7);
		this.setRotation(this.part7, 0.0F, -1.5708F, 0.0F);
		this.part7.method_1190(64, 54).method_1189(-5.0F, -1.0F, -4.0F, 1, 1, 11, 0.0F);
		this.part7.method_1190(48, 91).method_1189(-7.0F, -1.0F, 4.0F, 2, 1, 1, 0.0F);

		this.part8 = new class_467(this);
		this.part8.method_1187(0.0F, -43.0F, 0.0F);
		this.main.method_1191(this.part8);
		this.setRotation(this.part8, 0.0F, 1.5708F, 0.0F);
		this.part8.method_1190(48, 30).method_1189(-5.0F, -1.0F, -4.0F, 1, 1, 11, 0.0F);
		this.part8.method_1190(24, 91).method_1189(-7.0F, -1.0F, 4.0F, 2, 1, 1, 0.0F);

		this.part9 = new class_467(this);
		this.part9.method_1187(0.0F, -43.0F, 0.0F);
		this.main.method_1191(this.part9);
		this.setRotation(this.part9, -3.1416F, 0.0F, 3.1416F);
		this.part9.method_1190(48, 18).method_1189(-5.0F, -1.0F, -4.0F, 1, 1, 11, 0.0F);
		this.part9.method_1190(90, 86).method_1189(-7.0F, -1.0F, 4.0F, 2, 1, 1, 0.0F);

		this.part10 = new class_467(this);
		// part10 and part22 use mirrored offsets (-4,30,10 and 4,30,-10) and opposite y turns. 30
		// plus the piece y values -73 and -50 gives -43 and -20, the same y values as main's two
		// 12-high pieces.
		this.part10.method_1187(-4.0F, 30.0F, 10.0F);
		this.main.method_1191(this.part10);
		this.setRotation(this.part10, 0.0F, 1.5708F, 0.0F);
		this.part10.method_1190(72, 71).method_1189(3.0F, -73.0F, 3.0F, 1, 12, 2, 0.0F);
		this.part10.method_1190(24, 72).method_1189(3.0F, -50.0F, 3.0F, 1, 12, 2, 0.0F);

		this.part11 = new class_467(this);
		// Large y offsets pair with very negative piece y values. Here 64 plus -77, -97 and -107
		// gives -13, -33 and -43, the y values of main's 5-, 15- and 5-high pieces at x = -7.
		this.part11.method_1187(0.0F, 64.0F, 3.0F);
		this.main.method_1191(this.part11);
		this.setRotation(this.part11, 0.0F, -1.5708F, 0.0F);
		this.part11.method_1190(38, 89).method_1189(3.0F, -77.0F, 4.0F, 1, 5, 1, 0.0F);
		this.part11.method_1190(20, 72).method_1189(3.0F, -97.0F, 4.0F, 1, 15, 1, 0.0F);
		this.part11.method_1190(34, 89).method_1189(3.0F, -107.0F, 4.0F, 1, 5, 1, 0.0F);

		this.part12 = new class_467(this);
		// 55 plus -74 and -94 gives -19 and -39, the y values of main's two 7-high pieces at x =
		// -7.
		this.part12.method_1187(1.0F, 55.0F, 3.0F);
		this.main.method_1191(this.part12);
		this.setRotation(this.part12, 0.0F, -1.5708F, 0.0F);
		this.part12.method_1190(66, 85).method_1189(3.0F, -74.0F, 4.0F, 1, 7, 1, 0.0F);
		this.part12.method_1190(62, 85).method_1189(3.0F, -94.0F, 4.0F, 1, 7, 1, 0.0F);

		this.part13 = new class_467(this);
		// Same pieces as part11 at z offset 10 with the opposite y turn; part14 pairs with part12
		// the same way.
		this.part13.method_1187(0.0F, 64.0F, 10.0F);
		this.main.method_1191(this.part13);
		this.setRotation(this.part13, 0.0F, 1.5708F, 0.0F);
		this.part13.method_1190(30, 89).method_1189(3.0F, -77.0F, 4.0F, 1, 5, 1, 0.0F);
		this.part13.method_1190(72, 18).method_1189(3.0F, -97.0F, 4.0F, 1, 15, 1, 0.0F);
		this.part13.method_1190(88, 60).method_1189(3.0F, -107.0F, 4.0F, 1, 5, 1, 0.0F);

		this.part14 = new class_467(this);
		this.part14.method_1187(-1.0F, 55.0F, 10.0F);
		this.main.method_1191(this.part14);
		this.setRotation(this.part14, 0.0F, 1.5708F, 0.0F);
		this.part14.method_1190(58, 85).method_1189(3.0F, -74.0F, 4.0F, 1, 7, 1, 0.0F);
		this.part14.method_1190(84, 31).method_1189(3.0F, -94.0F, 4.0F, 1, 7, 1, 0.0F);

		this.part15 = new class_467(this);
		// part15 to part21 each hold one piece that part10 to part14 hold in groups. The offset y
		// plus the piece y gives the target: 30 - 73 = -43, 53 - 73 = -20, 64 - 77 = -13, 55 - 74
		// = -19, 50 - 83 = -33, 34 - 73 = -39, 34 - 77 = -43.
		this.part15.method_1187(10.0F, 30.0F, 4.0F);
		this.main.method_1191(this.part15);
		this.setRotation(this.part15, -3.1416F, 0.0F, 3.1416F);
		this.part15.method_1190(14, 72).method_1189(3.0F, -73.0F, 3.0F, 1, 12, 2, 0.0F);

		this.part16 = new class_467(this);
		this.part16.method_1187(10.0F, 53.0F, 4.0F);
		this.main.method_1191(this.part16);
		this.setRotation(this.part16, -3.1416F, 0.0F, 3.1416F);
		this.part16.method_1190(8, 72).method_1189(3.0F, -73.0F, 3.0F, 1, 12, 2, 0.0F);

		this.part17 = new class_467(this);
		this.part17.method_1187(10.0F, 64.0F, 0.0F);
		this.main.method_1191(this.part17);
		this.setRotation(this.part17, -3.1416F, 0.0F, 3.1416F);
		this.part17.method_1190(88, 42).method_1189(3.0F, -77.0F, 4.0F, 1, 5, 1, 0.0F);

		this.part18 = new class_467(this);
		this.part18.method_1187(10.0F, 55.0F, 1.0F);
		this.main.method_1191(this.part18);
		this.setRotation(this.part18, -3.1416F, 0.0F, 3.1416F);
		this.part18.method_1190(46, 83).method_1189(3.0F, -74.0F, 4.0F, 1, 7, 1, 0.0F);

		this.part19 = new class_467(this);
		this.part19.method_1187(10.0F, 50.0F, 0.0F);
		this.main.method_1191(this.part19);
		this.setRotation(this.part19, -3.1416F, 0.0F, 3.1416F);
		this.part19.method_1190(0, 72).method_1189(3.0F, -83.0F, 4.0F, 1, 15, 1, 0.0F);

		this.part20 = new class_467(this);
		this.part20.method_1187(10.0F, 34.0F, 1.0F);
		this.main.method_1191(this.part20);
		this.setRotation(this.part20, -3.1416F, 0.0F, 3.1416F);
		this.part20.method_1190(42, 83).method_1189(3.0F, -73.0F, 4.0F, 1, 7, 1, 0.0F);

		this.part21 = new class_467(this);
		this.part21.method_1187(10.0F, 34.0F, 0.0F);
		this.main.method_1191(this.part21);
		this.setRotation(this.part21, -3.1416F, 0.0F, 3.1416F);
		this.part21.method_1190(88, 30).method_1189(3.0F, -77.0F, 4.0F, 1, 5, 1, 0.0F);

		this.part22 = new class_467(this);
		this.part22.method_1187(4.0F, 30.0F, -10.0F);
		this.main.method_1191(this.part22);
		this.setRotation(this.part22, 0.0F, -1.5708F, 0.0F);
		this.part22.method_1190(66, 71).method_1189(3.0F, -73.0F, 3.0F, 1, 12, 2, 0.0F);
		this.part22.method_1190(60, 71).method_1189(3.0F, -50.0F, 3.0F, 1, 12, 2, 0.0F);

		this.part23 = new class_467(this);
		// part23 to part26 repeat part11 to part14 at z offsets of -3 and -10.
		this.part23.method_1187(0.0F, 64.0F, -3.0F);
		this.main.method_1191(this.part23);
		this.setRotation(this.part23, 0.0F, 1.5708F, 0.0F);
		this.part23.method_1190(20, 88).method_1189(3.0F, -77.0F, 4.0F, 1, 5, 1, 0.0F);
		this.part23.method_1190(56, 67).method_1189(3.0F, -97.0F, 4.0F, 1, 15, 1, 0.0F);
		this.part23.method_1190(4, 88).method_1189(3.0F, -107.0F, 4.0F, 1, 5, 1, 0.0F);

		this.part24 = new class_467(this);
		this.part24.method_1187(-1.0F, 55.0F, -3.0F);
		this.main.method_1191(this.part24);
		this.setRotation(this.part24, 0.0F, 1.5708F, 0.0F);
		this.part24.method_1190(82, 82).method_1189(3.0F, -74.0F, 4.0F, 1, 7, 1, 0.0F);
		this.part24.method_1190(82, 74).method_1189(3.0F, -94.0F, 4.0F, 1, 7, 1, 0.0F);

		this.part25 = new class_467(this);
		this.part25.method_1187(0.0F, 64.0F, -10.0F);
		this.main.method_1191(this.part25);
		this.setRotation(this.part25, 0.0F, -1.5708F, 0.0F);
		this.part25.method_1190(0, 88).method_1189(3.0F, -77.0F, 4.0F, 1, 5, 1, 0.0F);
		this.part25.method_1190(52, 67).method_1189(3.0F, -97.0F, 4.0F, 1, 15, 1, 0.0F);
		this.part25.method_1190(76, 87).method_1189(3.0F, -107.0F, 4.0F, 1, 5, 1, 0.0F);

		this.part26 = new class_467(this);
		this.part26.method_1187(1.0F, 55.0F, -10.0F);
		this.main.method_1191(this.part26);
		this.setRotation(this.part26, 0.0F, -1.5708F, 0.0F);
		this.part26.method_1190(82, 66).method_1189(3.0F, -74.0F, 4.0F, 1, 7, 1, 0.0F);
		this.part26.method_1190(38, 81).method_1189(3.0F, -94.0F, 4.0F, 1, 7, 1, 0.0F);

		this.part27 = new class_467(this);
		// part27 to part31 repeat part17 to part21 with an x offset of -3 instead of 10.
		this.part27.method_1187(-3.0F, 64.0F, 0.0F);
		this.main.method_1191(this.part27);
		this.setRotation(this.part27, -3.1416F, 0.0F, 3.1416F);
		this.part27.method_1190(86, 83).method_1189(3.0F, -77.0F, 4.0F, 1, 5, 1, 0.0F);

		this.part28 = new class_467(this);
		this.part28.method_1187(-3.0F, 55.0F, 1.0F);
		this.main.method_1191(this.part28);
		this.setRotation(this.part28, -3.1416F, 0.0F, 3.1416F);
		this.part28.method_1190(34, 81).method_1189(3.0F, -74.0F, 4.0F, 1, 7, 1, 0.0F);

		this.part29 = new class_467(this);
		this.part29.method_1187(-3.0F, 50.0F, 0.0F);
		this.main.method_1191(this.part29);
		this.setRotation(this.part29, -3.1416F, 0.0F, 3.1416F);
		this.part29.method_1190(48, 67).method_1189(3.0F, -83.0F, 4.0F, 1, 15, 1, 0.0F);

		this.part30 = new class_467(this);
		this.part30.method_1187(-3.0F, 34.0F, 0.0F);
		this.main.method_1191(this.part30);
		this.setRotation(this.part30, -3.1416F, 0.0F, 3.1416F);
		this.part30.method_1190(16, 86).method_1189(3.0F, -77.0F, 4.0F, 1, 5, 1, 0.0F);

		this.part31 = new class_467(this);
		this.part31.method_1187(-3.0F, 34.0F, 1.0F);
		this.main.method_1191(this.part31);
		this.setRotation(this.part31, -3.1416F, 0.0F, 3.1416F);
		this.part31.method_1190(78, 71).method_1189(3.0F, -73.0F, 4.0F, 1, 7, 1, 0.0F);
	}

	/**
	 * Only scale is used; the entity and the five motion floats are accepted and dropped, so no
	 * per-call adjustment is made here before main.method_1186 runs.
	 */
	public void method_1176(class_864 entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		this.main.method_1186(scale);
	}

	/**
	 * Writes x, y and z to field_1600, field_1601 and field_1602, overwriting earlier values with
	 * no clamping, so ±3.1416 is stored as given.
	 */
	private void setRotation(class_467 modelRenderer, float x, float y, float z) {
		modelRenderer.field_1600 = x;
		modelRenderer.field_1601 = y;
		modelRenderer.field_1602 = z;
	}
}
