// Stand-in for Forge's RegistryObject: empty until its registry fires.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    T value;

    RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getId() {
        return name;
    }

    @Override
    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return value;
    }

    public Optional<Holder<T>> getHolder() {
        // Builds a fresh holder over get, not the registry's own holder as in Forge.
        return value == null ? Optional.empty() : Optional.of(this::get);
    }
}
