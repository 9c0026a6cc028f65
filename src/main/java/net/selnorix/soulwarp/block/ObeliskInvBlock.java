/*
 * Fills the two cells above an ObeliskBlock base: metadata 0 marks the middle block, one above the
 * base, and any other value marks the top block, two above. Clicks, the reported id and metadata,
 * harvest level and breaking are all redirected to the base at y - yOff. Each part removes itself
 * when the base or its partner part is missing.
 */
package net.selnorix.soulwarp.block;

import btw.block.BTWBlocks;

import java.util.Random;

import net.selnorix.soulwarp.api.SWAdditions;
import net.minecraft.class_1150;
import net.minecraft.class_1158;
import net.minecraft.class_197;
import net.minecraft.class_63;
import net.minecraft.class_988;

public class ObeliskInvBlock  extends class_197 {
	public ObeliskInvBlock(int id) {
		super(id, class_63.field_127);
		method_462(0);
		setPicksEffectiveOn();
		method_401(BTWBlocks.stoneBrickStepSound);
		method_442(25.0F);
		method_5546("stone");
	}

	private static class_197 getBlock(class_1150 world, int x, int y, int z) {
		return class_197.field_492[world.method_3774(x, y, z)];
	}

	private static int getYOff(int meta) {
		// Metadata 0 gives 1 and any other value gives 2.
		return meta == 0 ? 1 : 2;
	}

	private static boolean isObeliskBase(class_1150 world, int x, int y, int z) {
		return getBlock(world, x, y, z) instanceof ObeliskBlock;
	}

	public boolean method_449() {return false;}

	public void method_408(class_1150 world, int x, int y, int z, int neighborID) {
		if (neighborID == field_466 || neighborID == SWAdditions.obelisk.field_466) return;

		int meta = world.method_3777(x, y, z);
		int yOff = getYOff(meta);

		// The part removes itself if the base is gone, or if its partner (above for meta 0, below
		// for meta 1) is no longer invObelisk.
		if (!isObeliskBase(world, x, y - yOff, z)) {
			world.method_4722(x, y, z);
			world.method_3710(x, y, z, 0);
		} else if (meta == 0 && world.method_3774(x, y + 1, z) != SWAdditions.invObelisk.field_466) {
			world.method_4722(x, y, z);
			world.method_3710(x, y, z, 0);
		} else if (meta == 1 && world.method_3774(x, y - 1, z) != SWAdditions.invObelisk.field_466) {
			world.method_4722(x, y, z);
			world.method_3710(x, y, z, 0);
		}
	}

	public int method_398(int meta, Random random, int fortune) {return 0;}

	@Override
	public boolean method_421(class_1150 world, int x, int y, int z, class_988 player, int iFacing, float fXClick, float fYClick, float fZClick) {
		int meta = world.method_3777(x, y, z);
		int yOff = getYOff(meta);

		// Clicks on either upper block therefore reach the base's handler with the base's
		// coordinates.
		return getBlock(world, x, y - yOff, z).method_421(world, x, y - yOff, z, player, iFacing, fXClick, fYClick, fZClick);
	}

	/**
	 * Reports the base's id, so querying either upper block yields the obelisk itself.
	 */
	public int method_407(class_1150 world, int x, int y, int z) {
		int meta = world.method_3777(x, y, z);
		int yOff = getYOff(meta);
		return world.method_3774(x, y - yOff, z);
	}

	public int method_463(class_1150 world, int x, int y, int z) {
		int meta = world.method_3777(x, y, z);
		int yOff = getYOff(meta);
		return world.method_3777(x, y - yOff, z);
	}

	@Override
	public void method_412(class_1150 world, int x, int y, int z, int meta, class_988 player) {
		int yOff = getYOff(meta);

		if (player.method_2640() != null && !player.field_3998.field_3960 && isObeliskBase(world, x, y - yOff, z)) {
			class_197 block = getBlock(world, x, y - yOff, z);
			if (player.method_2640().canHarvestBlock(world, block, x, y - yOff, z)) {
				block.method_412(world, x, y - yOff, z, world.method_3777(x, y - yOff, z), player);
			}
		}

		if (isObeliskBase(world, x, y - yOff, z)) {
			world.method_4722(x, y - yOff, z);
		}

		if (meta == 0 && world.method_3774(x, y + 1, z) == SWAdditions.invObelisk.field_466) {
			world.method_4722(x, y + 1, z);
		} else if (meta == 1 && world.method_3774(x, y - 1, z) == SWAdditions.invObelisk.field_466) {
			world.method_4722(x, y - 1, z);
		}
	}

	@Override
	public int getHarvestToolLevel(class_1158 world, int x, int y, int z) {
		int meta = world.method_3777(x, y, z);
		int yOff = getYOff(meta);
		return super.getHarvestToolLevel(world, x, y - yOff, z);
	}

	public boolean method_447(class_1158 blockAccess, int iNeighborI, int iNeighborJ, int iNeighborK, int iSide) {
		return false;
	}
}
