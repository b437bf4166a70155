/*
 * Registers the mod's three block entity types under the elementaria namespace, each tied to its
 * constructor and to one block from ModBlock. The RegistryObject fields, such as INFUSE_ALTAR used
 * by the altar's constructor and ticker, can be resolved only after register has attached
 * BLOCK_ENTITIES to the event bus and registration has run.
 */
package fr.bravofen.elementaria.block.entity;

import fr.bravofen.elementaria.block.ModBlock;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "elementaria");

    public static final RegistryObject<BlockEntityType<InfuseAltarBlockEntity>> INFUSE_ALTAR =
            BLOCK_ENTITIES.register("infuse_altar", () ->
                    BlockEntityType.Builder.m_155273_(InfuseAltarBlockEntity::new,
                            ModBlock.INFUSE_ALTAR.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<SeedGrowthAcceleratorBlockEntity>> SEED_GROWTH_ACCELERATOR =
            BLOCK_ENTITIES.register("seed_growth_accelerator", () ->
                    BlockEntityType.Builder.m_155273_(SeedGrowthAcceleratorBlockEntity::new,
                            ModBlock.SEED_GROWTH_ACCELERATOR.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<SeedCrafterBlockEntity>> SEED_CRAFTER =
            BLOCK_ENTITIES.register("seed_crafter", () ->
                    BlockEntityType.Builder.m_155273_(SeedCrafterBlockEntity::new,
                            ModBlock.SEED_CRAFTER.get()).m_58966_(null));


    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
