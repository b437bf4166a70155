// Stand-in for the game's HeightRangePlacement: a uniform height range.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public record HeightRangePlacement(VerticalAnchor min, VerticalAnchor max) implements PlacementModifier {
    public static HeightRangePlacement m_191692_(VerticalAnchor min, VerticalAnchor max) {
        return new HeightRangePlacement(min, max);
    }
}
