/*
 * Places an obelisk. The held damage value becomes the base block's metadata and also picks the
 * item's name and icon from the types array. Placement fills the two blocks above the base with
 * SWAdditions.invObelisk at metadata 0 and 1, so the entity check covers a four-block-high box. A
 * stack tagged dormantCode copies that value into the placed WarpingDeviceTile and marks it
 * dormant.
 */
package net.selnorix.soulwarp.item;

import api.achievement.AchievementEventDispatcher;
import api.achievement.AchievementEvents;
import api.world.BlockPos;

import java.util.List;

import net.selnorix.soulwarp.api.SWAdditions;
import net.selnorix.soulwarp.block.ObeliskBlock;
import net.selnorix.soulwarp.tileEntity.WarpingDeviceTile;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1150;
import net.minecraft.class_1557;
import net.minecraft.class_1558;
import net.minecraft.class_197;
import net.minecraft.class_226;
import net.minecraft.class_231;
import net.minecraft.class_988;

public class ObeliskItem extends class_1069
{
	/**
	 * Sized to ObeliskBlock.TEXTURE_NUM. The constructor copies the given names in, so a longer
	 * argument array makes arraycopy throw. A shorter one leaves trailing nulls, which the
	 * creative list and the icon registration skip.
	 */
	private final String[] types = new String[ObeliskBlock.TEXTURE_NUM];
	protected int blockID;
	@Environment(EnvType.CLIENT)
	private class_1557[] icons;

	public ObeliskItem(int itemId, String[] types)
	{
		super(itemId);
		System.arraycopy(types, 0, this.types, 0, types.length);
		super.field_4309 = 1;
		// The placed block id is the item id plus 256.
		this.blockID = itemId + 256;
		method_3348(class_1041.field_4177);
		method_3365("obelisk");
		method_3361(true);
	}

	protected void playPlaceSound(class_1150 world, int x, int y, int z, class_197 block)
	{
		String placeSound = block.getPlaceSoundName(world, x, y, z);

		world.method_3596(x + 0.5, y + 0.5, z + 0.5, placeSound, 1.0F, 0.8F);
	}

	protected boolean isTargetFreeOfObstructingEntities(class_1150 world, int x, int y, int z)
	{
		// The box runs from y to y + 4, covering the base and the stacked blocks, not only the
		// target block.
		class_231 blockBounds = class_231.method_579().method_601(x, y, z, x + 1, y + 4, z + 1);

		return world.method_3658(blockBounds);
	}

	@Environment(EnvType.CLIENT)
	public class_1557 method_3343(int itemDamage)
	{
		return this.icons[itemDamage];
	}

	/**
	 * Returns false for an empty stack, a refused player check, the y 255 case, entities in the
	 * way or a refusal by method_3602. Returns true once method_3602 accepts, even if setting the
	 * block then fails.
	 */
	public boolean method_3355(class_1071 itemStack, class_988 player, class_1150 world, int x, int y, int z, int iFacing, float fClickX, float fClickY, float fClickZ)
	{
		int iNewBlockID = blockID;

		if (itemStack.field_4376 != 0 && (player == null || player.method_4570(x, y, z, iFacing, itemStack)))
		{

			if (y != 255 || !class_197.field_492[iNewBlockID].field_481.method_123())
			{


				BlockPos targetPos = new BlockPos(x, y, z);

				int iOldBlockID = world.method_3774(x, y, z);
				class_197 oldBlock = class_197.field_492[iOldBlockID];

				if (oldBlock != null)
				{


					// Ground cover is replaced in place with the facing forced to 1. Over a block
					// whose material fails method_131, the target steps one block along iFacing.
					if (oldBlock.isGroundCover())
					{


						iFacing = 1;


					} else if (!oldBlock.field_481.method_131())
					{


						targetPos.addFacingAsOffset(iFacing);


					}


				}

				if (!this.isTargetFreeOfObstructingEntities(world, targetPos.x, targetPos.y, targetPos.z))
				{


					return false;


				}
				else if (world.method_3602(iNewBlockID, targetPos.x, targetPos.y, targetPos.z, false, iFacing, player, itemStack))
				{


					class_197 newBlock = class_197.field_492[iNewBlockID];
					// The raw damage value is stored, with no placement hooks applied, because it
					// selects the obelisk type.
					int iNewMetadata = itemStack.method_3440();

					if (world.setBlockAndMetadata(targetPos.x, targetPos.y, targetPos.z, iNewBlockID, iNewMetadata))
					{
						// The follow-up steps need the base block to be present at the target. The
						// sound and the item use need only a successful setBlockAndMetadata.
						if (world.method_3774(targetPos.x, targetPos.y, targetPos.z) == iNewBlockID)
						{


							AchievementEventDispatcher.triggerEvent(AchievementEvents.BlockPlacedEvent.class, player, new AchievementEvents.BlockEventData(newBlock.field_466, iNewMetadata));


							world.notifyNearbyAnimalsOfPlayerBlockAddOrRemove(player, newBlock, targetPos.x, targetPos.y, targetPos.z);

							// The two blocks above the base hold the invisible upper parts of the obelisk
							world.setBlockAndMetadata(targetPos.x, targetPos.y + 1, targetPos.z, SWAdditions.invObelisk.field_466, 0);
							world.setBlockAndMetadata(targetPos.x, targetPos.y + 2, targetPos.z, SWAdditions.invObelisk.field_466, 1);

							// Called for each of the three positions, but only after all three
							// blocks are set.
							world.method_3710(targetPos.x, targetPos.y, targetPos.z, blockID);
							world.method_3710(targetPos.x, targetPos.y + 1, targetPos.z, SWAdditions.invObelisk.field_466);
							world.method_3710(targetPos.x, targetPos.y + 2, targetPos.z, SWAdditions.invObelisk.field_466);

							if (itemStack.field_4379 != null && itemStack.field_4379.method_820("dormantCode"))
							{
								class_226 tile = world.method_3781(targetPos.x, targetPos.y, targetPos.z);
								// The tile is looked up at the base; if it is not a
								// WarpingDeviceTile, the dormant code is not copied.
								if (tile instanceof WarpingDeviceTile device)
								{
									device.isDormant = true;
									device.dormantCode = itemStack.field_4379.method_830("dormantCode");
								}
							}
						}


						this.playPlaceSound(world, targetPos.x, targetPos.y, targetPos.z, newBlock);

						--itemStack.field_4376;
					}


					return true;
				}
				else
				{
					return false;
				}
			}
			return false;
		}
		return false;
	}

	@Override
	public int method_3363(int i)
	{
		return i;
	}

	public String method_3371(class_1071 itemStack)
	{
		int n = itemStack.method_3440();
		// Out-of-range damage falls back to type 0; with eight types, for example, damage 9 names
		// type 0.
		if (n < 0 || n >= this.types.length)
			n = 0;
		return super.method_3342() + "." + this.types[n];
	}

	@Environment(EnvType.CLIENT)
	public void method_3345(int itemID, class_1041 creativeTabs, List list)
	{
		// One stack is listed per non-null type, with the index as its damage, so gaps in types
		// are left out.
		for (int i = 0; i < this.types.length; i++)
		{
			if (this.types[i] != null)
			{
				list.add(new class_1071(itemID, 1, i));
			}
		}
	}

	@Environment(EnvType.CLIENT)
	public void method_5462(class_1558 register)
	{
		this.icons = new class_1557[ObeliskBlock.TEXTURE_NUM];
		for (int i = 0; i < this.icons.length; i++)
		{
			String type = this.types[i];
			if (type != null)
			{
				this.icons[i] = register.method_5351("soulwarp:" + type + "_obelisk");
			}
		}
	}
}
