// Stand-in for the game's OreFeatures.
package net.minecraft.data.worldgen.features;

import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class OreFeatures {
    public static final RuleTest f_195072_ = new RuleTest("stone_ore_replaceables");
    public static final RuleTest f_195073_ = new RuleTest("deepslate_ore_replaceables");
}
