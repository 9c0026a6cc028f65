/*
 * Entry point of the addon: initialize logs a start message, then registers world data, blocks and
 * items, recipes, and finally tile entity names and renderers. Blocks must come before recipes,
 * because the recipes read the obelisk and warpAnchor fields that block registration fills.
 */
package net.selnorix.soulwarp;

import api.AddonHandler;
import api.BTWAddon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.selnorix.soulwarp.api.SWAdditions;
import net.selnorix.soulwarp.api.SWWorldData;

public class SoulwarpAddon extends BTWAddon {
	public static final String[] wordList = "A,B,C,D,E,F,N,O".split(",");
	public static String specialKey = "€€£$";

	/**
	 * Copied into an ArrayList so the list can be changed at runtime without touching wordList.
	 */
	public static List<String> letterCodes = new ArrayList<>(Arrays.stream(wordList).toList());

	public SoulwarpAddon() {
		super();

	}

	@Override
	public void initialize() {
		AddonHandler.logMessage(getName() + " Version " + getVersionString() + " Initializing...");
		SWWorldData.registerWorldData();
		SWAdditions.registerBlocksAndItems();
		SWAdditions.registerRecipes();
		SWAdditions.registerMappings();
	}
}
