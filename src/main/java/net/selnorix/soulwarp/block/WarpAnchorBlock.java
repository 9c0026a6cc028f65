/*
 * Defines the warp anchor block. A right-click on a face either removes a code through
 * ObeliskBlock.handleRemoveCode or writes the held item's damage value into the code slot for that
 * face, and the world's WARP_DEVICES_LIST data is updated to follow the tile's code. Once no slot
 * holds -1, the device is registered and marked active. The isActive flag then picks which of the
 * two registered textures is drawn. method_412 drops every manuscript held by the tile, and
 * method_411 removes this position from the registry.
 */
package net.selnorix.soulwarp.block;

import btw.block.BTWBlocks;
import btw.util.BTWSounds;

import java.util.Arrays;

import net.selnorix.soulwarp.api.SWWorldData;
import net.selnorix.soulwarp.tileEntity.WarpAnchorTileEntity;
import net.selnorix.soulwarp.tileEntity.WarpingDeviceTile;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1150;
import net.minecraft.class_1158;
import net.minecraft.class_133;
import net.minecraft.class_1557;
import net.minecraft.class_1558;
import net.minecraft.class_1687;
import net.minecraft.class_226;
import net.minecraft.class_63;
import net.minecraft.class_798;
import net.minecraft.class_988;

public class WarpAnchorBlock extends class_133
{
	@Environment(EnvType.CLIENT)
	private class_1557[] icons;

	public WarpAnchorBlock(int id)
	{
		super(id, class_63.field_127);
		this.method_442(25.0F);
		this.setPicksEffectiveOn();
		this.method_401(BTWBlocks.stoneBrickStepSound);
		this.method_433("warpAnchor");
		this.method_5546("stone");
		this.method_462(0);

		// The bounds fill the whole footprint but reach only 13/16 of a block in height.
		this.initBlockBounds(0.0f, 0.0f, 0, 1.0f, 13f / 16f, 1.0f);
	}

	/**
	 * Returns true when the click is consumed. That needs a non-negative slot, a held stack of
	 * item class_1069.field_5444, and a damage value different from the one already in that slot.
	 * Otherwise it returns false, so the caller can fall through.
	 */
	private static boolean handleAddCode(class_1150 world, int x, int y, int z, class_988 player, int iFacing, WarpingDeviceTile device, int sideMeta, class_1071 heldStack)
	{
		if (sideMeta >= 0 && heldStack != null && heldStack.method_3421() == class_1069.field_5444 && device.code[sideMeta] != heldStack.method_3440())
		{
			// A value already present in any other slot is rejected with the "duplicate" message,
			// so the values within one device stay distinct.
			if (Arrays.stream(device.code).noneMatch(value -> value == heldStack.method_3440()))
			{
				// The candidate is built on a copy, so the registry can be asked whether another
				// device already owns that exact combination before the tile changes. For example,
				// setting slot 1 of {3, -1, 5, 7} to 2 probes {3, 2, 5, 7}.
				int[] newCode = device.code.clone();
				newCode[sideMeta] = heldStack.method_3440();
				if (world.getData(SWWorldData.WARP_DEVICES_LIST).findDestination(newCode) != null)
				{
					if (!world.field_4532)
					{
						player.method_5505(class_1687.method_6028("soulwarp.device.duplicateAnchor"));
					}

					return true;
				}

				// Runs on both sides of the field_4532 check, before the slot is overwritten.
				ObeliskBlock.dropEmbeddedManuscript(world, x, y - 1, z, iFacing, device, sideMeta);


				if (!world.field_4532)
				{
					// Kept so the activation sounds play only when this write filled a slot that
					// held -1, not when a complete code is edited.
					int prevCode = device.code[sideMeta];


					device.code[sideMeta] = heldStack.method_3440();
					// An active device that is already registered only has its code updated.
					// Otherwise the device is added once no slot is -1, so a partly filled anchor
					// stays out of the registry.
					if (device.isActive && world.getData(SWWorldData.WARP_DEVICES_LIST).getDevice(x, y, z) != null)
					{
						world.getData(SWWorldData.WARP_DEVICES_LIST).updateDevice(x, y, z, device.code);
					}

					else if (Arrays.stream(device.code).noneMatch(value -> value == -1))
					{
						world.getData(SWWorldData.WARP_DEVICES_LIST).addDevice(x, y, z, true, device.code);
						device.isActive = true;

						if (prevCode == -1)
						{

							world.method_3634(player, BTWSounds.SOUL_SCREAM.sound(), 1.0F, 0.1f);

							world.method_3634(player, BTWSounds.SOUL_SPREAD.sound(), 0.25F, 0.1f);

							world.method_3634(player, "mob.wither.spawn", 0.6F, 0.1f);
						}
					}


					// One item is used per accepted write; the duplicate-combination case returns
					// before this line.
					--heldStack.field_4376;
				}


				else
				{
					world.playSound(x, y + 1, z, BTWSounds.ITEM_FRAME_ITEM_ADD.sound(), 0.5F, 0.9F + world.field_4557.nextFloat() * 0.1F);
				}
			}

			else
			{
				if (!world.field_4532)
				{
					player.method_5505(class_1687.method_6028("soulwarp.device.duplicate"));
				}
			}


			// Runs after both the accepted and the rejected-duplicate paths whenever field_4532 is
			// false.
			if (!world.field_4532)
			{
				((class_798) player).field_2823.method_2198(device.method_544());
			}

			return true;
		}

		return false;
	}

	@Override
	public void method_412(class_1150 world, int x, int y, int z, int meta, class_988 player)
	{
		class_226 tile = world.method_3781(x, y, z);
		if (tile instanceof WarpingDeviceTile device)
		{
			ObeliskBlock.dropAllManuscripts(world, x, y, z, player, device);
		}
	}

	@Override
	public class_226 method_309(class_1150 world)
	{
		return new WarpAnchorTileEntity();
	}

	/**
	 * Calls super first, then drops any registry entry at this position so the registry does not
	 * keep the removed block.
	 */
	@Override
	public void method_411(class_1150 world, int x, int y, int z, int oldBlockId, int oldMeta)
	{
		super.method_411(world, x, y, z, oldBlockId, oldMeta);
		world.getData(SWWorldData.WARP_DEVICES_LIST).removeDeviceAt(x, y, z);
	}

	long cooldown = 0;

	/**
	 * Always returns true, even when neither helper acts. The face maps to a slot as iFacing - 2,
	 * so faces 0 and 1 give negative slots, which handleAddCode rejects; iFacing 4, for example,
	 * selects slot 2.
	 */
	@Override
	public boolean method_421(class_1150 world, int x, int y, int z, class_988 player, int iFacing, float fXClick, float fYClick, float fZClick)
	{

		class_226 te = world.method_3781(x, y, z);
		class_1071 heldStack = player.method_2640();
		cooldown = System.currentTimeMillis();
		if (te instanceof WarpAnchorTileEntity device)
		{
			int sideMeta = iFacing - 2;


			if (ObeliskBlock.handleRemoveCode(world, x, y, z, player, iFacing, device, sideMeta, 1))
			{
				return true;

			}

			else if (handleAddCode(world, x, y, z, player, iFacing, device, sideMeta, heldStack))
			{
				return true;
			}
		}

		return true;
	}

	@Override
	public int method_453()
	{
		return 2;
	}

	@Override
	public void method_4791(class_1558 register)
	{
		this.icons = new class_1557[2];
		this.icons[0] = register.method_5351("soulwarp:warpAnchor");
		this.icons[1] = register.method_5351("soulwarp:warpAnchor_active");

		super.method_4791(register);
	}

	/**
	 * Index 1 is the active icon and 0 the inactive one, matching the order set in method_4791.
	 */
	@Override
	public class_1557 method_4794(class_1158 world, int x, int y, int z, int iFacing)
	{
		WarpingDeviceTile device = (WarpingDeviceTile) world.method_3781(x, y, z);

		return this.icons[device.isActive ? 1 : 0];
	}

	@Override
	public int getHarvestToolLevel(class_1158 blockAccess, int x, int y, int z)
	{
		return 3;
	}

	@Override
	public boolean method_447(class_1158 blockAccess, int x, int y, int z, int side)
	{
		return false;
	}

	public boolean method_449()
	{
		return false;
	}
}
