// Stand-in for the game's RuleTest: only named, nothing is generated.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public record RuleTest(String name) {
}
