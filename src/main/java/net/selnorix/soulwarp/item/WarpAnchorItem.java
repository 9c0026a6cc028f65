/*
 * Places a single warp anchor block with id field_4308. Target selection follows the same rules as
 * ObeliskItem, but the entity check uses a one-block box and the new block's placement hooks run
 * in order. canPlaceItemBlockOnSide repeats the ground-cover and offset rules, so the usability
 * check asks method_3602 about the same position that placement will use.
 */
package net.selnorix.soulwarp.item;

import api.achievement.AchievementEventDispatcher;
import api.achievement.AchievementEvents;
import api.world.BlockPos;

import net.minecraft.class_1041;
import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1150;
import net.minecraft.class_197;
import net.minecraft.class_231;
import net.minecraft.class_988;

public class WarpAnchorItem extends class_1069
{
	public WarpAnchorItem(int itemId)
	{
		super(itemId);
		super.field_4309 = 1;
		method_3365("warpAnchor");
		method_6325("soulwarp:warp_anchor");
		method_3348(class_1041.field_4177);
	}

	public boolean method_3355(class_1071 itemStack, class_988 player, class_1150 world, int x, int y, int z, int iFacing, float fClickX, float fClickY, float fClickZ)
	{
		int iNewBlockID = field_4308;

		if (itemStack.field_4376 != 0 && (player == null || player.method_4570(x, y, z, iFacing, itemStack)))
		{

			if (y != 255 || !class_197.field_492[iNewBlockID].field_481.method_123())
			{


				BlockPos targetPos = new BlockPos(x, y, z);

				int iOldBlockID = world.method_3774(x, y, z);
				class_197 oldBlock = class_197.field_492[iOldBlockID];

				if (oldBlock != null)
				{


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


				} else if (world.method_3602(iNewBlockID, targetPos.x, targetPos.y, targetPos.z, false, iFacing, player, itemStack))
				{


					class_197 newBlock = class_197.field_492[iNewBlockID];
					// The metadata passes through method_3363, then method_4185 with the click
					// point, then preBlockPlacedBy with the player, each step taking the previous
					// result. The final value is the one stored and reported to the achievement
					// event.
					int iNewMetadata = this.method_3363(itemStack.method_3440());
					iNewMetadata = newBlock.method_4185(world, targetPos.x, targetPos.y, targetPos.z, iFacing, fClickX, fClickY, fClickZ, iNewMetadata);

					// The assignment inside the call keeps the preBlockPlacedBy result in
					// iNewMetadata for the later hooks.
					if (world.setBlockAndMetadataWithNotify(targetPos.x, targetPos.y, targetPos.z, iNewBlockID, iNewMetadata = newBlock.preBlockPlacedBy(world, targetPos.x, targetPos.y, targetPos.z, iNewMetadata, player)))
					{
						if (world.method_3774(targetPos.x, targetPos.y, targetPos.z) == iNewBlockID)
						{


							// method_419 and method_4186 run only if the target really holds the
							// new block id afterwards.
							newBlock.method_419(world, targetPos.x, targetPos.y, targetPos.z, player, itemStack);
							AchievementEventDispatcher.triggerEvent(AchievementEvents.BlockPlacedEvent.class, player, new AchievementEvents.BlockEventData(newBlock.field_466, iNewMetadata));


							newBlock.method_4186(world, targetPos.x, targetPos.y, targetPos.z, iNewMetadata);

							world.notifyNearbyAnimalsOfPlayerBlockAddOrRemove(player, newBlock, targetPos.x, targetPos.y, targetPos.z);
						}


						this.playPlaceSound(world, targetPos.x, targetPos.y, targetPos.z, newBlock);

						--itemStack.field_4376;
					}


					// Returns true once method_3602 has accepted the spot, even if the block could
					// not be set.
					return true;
				} else
				{
					return false;
				}
			}
			return false;
		}
		return false;
	}

	protected void playPlaceSound(class_1150 world, int x, int y, int z, class_197 block)
	{
		String placeSound = block.getPlaceSoundName(world, x, y, z);

		world.method_3596(x + 0.5, y + 0.5, z + 0.5, placeSound, 1.0F, 0.8F);
	}

	protected boolean isTargetFreeOfObstructingEntities(class_1150 world, int x, int y, int z)
	{
		// Covers only the target block, unlike the four-high box in ObeliskItem.
		class_231 blockBounds = class_231.method_579().method_601(x, y, z, x + 1, y + 1, z + 1);

		return world.method_3658(blockBounds);
	}

	@Override
	public boolean canItemBeUsedByPlayer(class_1150 world, int x, int y, int z, int iFacing, class_988 player, class_1071 stack)
	{
		// Usability and placement share one rule set through canPlaceItemBlockOnSide.
		return this.canPlaceItemBlockOnSide(world, x, y, z, iFacing, player, stack);
	}

	@Override
	public boolean canPlaceItemBlockOnSide(class_1150 world, int x, int y, int z, int iFacing, class_988 player, class_1071 stack)
	{
		int iTargetBlockID = world.method_3774(x, y, z);
		class_197 targetBlock = class_197.field_492[iTargetBlockID];

		BlockPos targetPos = new BlockPos(x, y, z);

		if (targetBlock != null)
		{
			if (targetBlock.isGroundCover())
			{
				iFacing = 1;
			} else if (!targetBlock.field_481.method_131())
			{


				targetPos.addFacingAsOffset(iFacing);


			}
		}

		// Passes a null player, while method_3355 passes the actual player to the same call.
		return world.method_3602(this.field_4308, targetPos.x, targetPos.y, targetPos.z, false, iFacing, null, stack);
	}
}
