// Stand-in for the Forge loader: the start of the mod on the stand-in host. It finds the mod of
// META-INF/mods.toml, builds it with its mod bus, fires registration, loads the mod's recipes and
// biome modifiers, runs client setup and the JEI plugins, and prints what it found at each step.
// It runs as the client, so it also registers the subscribers limited to Dist.CLIENT.
package net.minecraftforge.fml.loading;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.JeiHost;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class StandInLoader {
    public static final RecipeManager RECIPES = new RecipeManager();
    public static final JeiHost JEI = new JeiHost();
    public static final Map<ResourceLocation, List<PlacedFeature>> BIOME_FEATURES = new LinkedHashMap<>();
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        load();
    }

    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        Path root = Path.of(StandInLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        // Only the first modId in mods.toml is used, whereas Forge loads every mod entry the file
        // lists.
        Matcher modIdLine = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
        if (!modIdLine.find()) {
            throw new IllegalStateException("mods.toml names no modId");
        }
        String modId = modIdLine.group(1);
        List<Class<?>> classes = findClasses(root);

        EventBus modBus = new EventBus();
        new FMLJavaModLoadingContext(modBus);
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
        print("mod " + modId + ": constructing " + modClass.getName());
        modClass.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Only MOD-bus subscribers that include Dist.CLIENT are registered, and FORGE-bus
            // subscribers, which Forge registers on its game bus, are ignored.
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && subscriber.modid().equals(modId)
                    && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                modBus.register(c);
                print("mod bus subscriber: " + c.getName());
            }
        }

        for (IForgeRegistry<?> registry : ForgeRegistries.ALL.values()) {
            modBus.post(new RegisterEvent(registry));
            print("registry " + registry.getRegistryName() + ": " + registry.getValues().size() + " entries");
        }
        ForgeRegistries.ITEMS.getValues().stream().map(Item::getItemCategory).filter(tab -> tab != null).distinct().forEach(tab ->
                print("creative tab " + tab.label + ": " + tab.getItems().size() + " items, icon " + tab.m_6976_()));

        // Only .json files directly in the recipes folder are read, and an unknown serializer
        // stops loading, while Minecraft also searches subfolders and logs a bad recipe, then
        // skips it.
        for (Path file : jsonFiles(root.resolve("data/" + modId + "/recipes"))) {
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
            if (serializer == null) {
                throw new IllegalStateException("No recipe serializer " + type + " for " + file);
            }
            Recipe<?> recipe = serializer.m_6729_(idOf(modId, file), json);
            RECIPES.add(recipe);
            print("recipe " + recipe.m_6423_() + " (" + type + "): " + recipe.m_7527_() + " -> " + recipe.m_8043_());
        }

        for (Path file : jsonFiles(root.resolve("data/" + modId + "/forge/biome_modifier"))) {
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            // The modifier is only printed and its features collected, not decoded or applied to
            // biomes as in Forge, and biomes must be one string here, where Forge also accepts a
            // list.
            print("biome modifier " + idOf(modId, file) + " (" + json.get("type").getAsString() + "): to "
                    + json.get("biomes").getAsString() + " in step " + json.get("step").getAsString());
            List<PlacedFeature> features = new ArrayList<>();
            for (JsonElement name : json.getAsJsonArray("features")) {
                PlacedFeature feature = ForgeRegistries.PLACED_FEATURES.getValue(new ResourceLocation(name.getAsString()));
                if (feature == null) {
                    throw new IllegalStateException("Biome modifier " + file + " names no registered placed feature " + name);
                }
                features.add(feature);
                print("  adds " + name.getAsString() + ": " + feature.feature().value() + " placed by " + feature.placement());
            }
            BIOME_FEATURES.put(idOf(modId, file), features);
        }

        Minecraft.m_91087_().f_91073_ = new ClientLevel(RECIPES);
        modBus.post(new FMLClientSetupEvent());
        ItemBlockRenderTypes.LAYERS.forEach((block, layer) -> print("render layer of " + block + ": " + layer.name()));
        MenuScreens.SCREENS.keySet().forEach(type -> print("screen bound to menu " + ForgeRegistries.MENU_TYPES.getKey(type)));

        for (Class<?> c : classes) {
            // JEI plugins get only category and recipe registration here, while JEI calls its
            // other registration hooks too.
            if (c.isAnnotationPresent(JeiPlugin.class)) {
                IModPlugin plugin = (IModPlugin) c.getConstructor().newInstance();
                plugin.registerCategories(JEI);
                plugin.registerRecipes(JEI);
                print("JEI plugin " + plugin.getPluginUid());
            }
        }
        JEI.categories.forEach(StandInLoader::printCategory);
    }

    private static <T> void printCategory(IRecipeCategory<T> category) {
        print("JEI category " + category.getRecipeType().uid() + " \"" + category.getTitle().getString() + "\": background "
                + category.getBackground() + ", icon " + category.getIcon());
        for (T recipe : JEI.recipesOf(category)) {
            print("  JEI recipe laid out: " + JeiHost.layout(category, recipe));
        }
    }

    private static List<Class<?>> findClasses(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class") && !f.endsWith("module-info.class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, StandInLoader.class.getClassLoader()));
            }
        }
        return classes;
    }

    private static List<Path> jsonFiles(Path folder) throws IOException {
        if (!Files.isDirectory(folder)) {
            return List.of();
        }
        try (Stream<Path> files = Files.list(folder)) {
            return files.filter(f -> f.toString().endsWith(".json")).sorted().toList();
        }
    }

    private static ResourceLocation idOf(String modId, Path file) {
        String name = file.getFileName().toString();
        return new ResourceLocation(modId, name.substring(0, name.length() - ".json".length()));
    }

    private static void print(String line) {
        System.out.println("[loader] " + line);
    }
}
