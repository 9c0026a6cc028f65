package net.selnorix.soulwarp.interfaces;

public interface ITeleportingEntity {
	/**
	 * Takes the obelisk's position, the destination and the experience cost to charge.
	 */
	void sw_$teleport(int xOb, int yOb, int zOb, double xDest, double yDest, double zDest, int expCost);

	boolean sw_$getIsTeleporting();

	int sw_$getExpCost();

	int sw_$getTotalCost();
}
