// Stand-in for the game's start: loads the mod as NeoForge does and runs a server and this machine's client at a console.
package net.minecraft.server;

import com.google.gson.*;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;

import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.network.event.*;

import org.spongepowered.asm.mixin.injection.*;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Main {
    private static final IEventBus MOD_BUS = BusBuilder.builder().build();
    private static boolean loaded;
    private static int joins;
    private static List<ServerPlayer> online;
    private static ServerLevel level;
    private static ClientLevel clientLevel;
    private static String clientName;
    private static CommandDispatcher<CommandSourceStack> dispatcher;

    public static void main(String[] args) throws Exception {
        start();
        // Reads console lines from standard input, whereas the game's Main parses options and
        // starts a dedicated server.
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Main::handle);
        stop();
    }

    /** Loads the mod once per process, then starts a server with nobody online. */
    public static void start() throws Exception {
        if (!loaded) {
            load();
            loaded = true;
        }
        online = new ArrayList<>();
        level = new ServerLevel(online);
        clientName = null;
        dispatcher = new CommandDispatcher<>();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    /** Every player logs out, then the client. */
    public static void stop() {
        online.forEach(player -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player)));
        disconnectClient();
    }

    /** Runs one console line: join NAME LEVEL, leave NAME, glow, sound NAME, NAME /command or /command. */
    public static void handle(String line) {
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
                case "" -> { }
                case "join" -> join(words[1], Integer.parseInt(words[2]));
                case "leave" -> leave(player(words[1]));
                case "sound" -> sound(player(words[1]));
                case "glow" -> System.out.println("Glowing: " + online.stream().filter(player -> clientLevel != null
                        && Minecraft.getInstance().shouldEntityAppearGlowing(player)).map(player -> player.getName().getString()).toList());
                default -> {
                    ServerPlayer player = words[0].startsWith("/") ? null : player(words[0]);
                    CommandSourceStack source = player == null ? new CommandSourceStack("Server", level, null, 4)
                            : new CommandSourceStack(words[0], level, player, player.permissionLevel);
                    try {
                        dispatcher.execute(line.substring(line.indexOf('/') + 1), source);
                    } catch (CommandSyntaxException e) {
                        source.sendFailure(Component.literal(e.getMessage()));
                    }
                }
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("Cannot do '" + line.trim() + "': " + e.getMessage());
        }
    }

    // As FML does, from the classes beside neoforge.mods.toml and the mixin configs it names.
    private static void load() throws Exception {
        Path root = Path.of(Main.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader());
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                // Registers a subscriber only when its dist list includes CLIENT, as FML does on a
                // client, so subscribers meant only for the dedicated server are skipped.
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : NeoForge.EVENT_BUS).register(type);
                }
                if (type.isAnnotationPresent(Mod.class)) {
                    // Needs a public constructor that takes just the bus, whereas FML also accepts
                    // constructors with other injected parameters such as the mod container or
                    // dist.
                    type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
                }
            }
        }
        MOD_BUS.post(new RegisterPayloadHandlersEvent());
        for (String config : Files.readAllLines(root.resolve("META-INF/neoforge.mods.toml"))) {
            if (!config.startsWith("config")) {
                continue;
            }
            JsonObject mixins = new JsonParser().parse(Files.readString(root.resolve(config.split("\"")[1]))).getAsJsonObject();
            // Reads only the client list, whereas Mixin also applies the common mixins array, and
            // the server list on a dedicated server.
            for (JsonElement name : mixins.getAsJsonArray("client")) {
                Class<?> mixin = Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
                for (Method method : mixin.getDeclaredMethods()) {
                    Inject inject = method.getAnnotation(Inject.class);
                    // Applies only HEAD injections into shouldEntityAppearGlowing, and any other
                    // injector in these classes is ignored, whereas Mixin applies every one.
                    if (inject != null && inject.method()[0].startsWith("shouldEntityAppearGlowing") && inject.at()[0].value().equals("HEAD")) {
                        inject(method, mixin.getDeclaredConstructor().newInstance());
                    }
                }
            }
        }
    }

    private static void inject(Method method, Object mixin) {
        method.setAccessible(true);
        Minecraft.GLOWING_INJECTIONS.add((entity, callback) -> {
            try {
                method.invoke(mixin, entity, callback);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static ServerPlayer player(String name) {
        return online.stream().filter(player -> player.getName().getString().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException(name + " is not online"));
    }

    // The first player to join is this machine's client's; it connects whenever that player joins.
    private static void join(String name, int permissionLevel) {
        ServerPlayer player = new ServerPlayer(name, new Vec3(joins++, 64, 0), permissionLevel);
        online.add(player);
        System.out.println(name + " joined the game");
        if (clientName == null || clientName.equals(name)) {
            clientName = name;
            Minecraft.getInstance().player = player;
            clientLevel = new ClientLevel(online);
        }
    }

    private static void leave(ServerPlayer player) {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        online.remove(player);
        System.out.println(player.getName().getString() + " left the game");
        if (player == Minecraft.getInstance().player) {
            disconnectClient();
        }
    }

    private static void disconnectClient() {
        Minecraft.getInstance().player = null;
        if (clientLevel != null) {
            NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
            clientLevel = null;
        }
    }

    // The server plays it to the others; the player's client, when it is this one, plays it too.
    private static void sound(ServerPlayer source) {
        String name = source.getName().getString();
        if (!NeoForge.EVENT_BUS.post(new PlayLevelSoundEvent.AtPosition(level, source.position())).isCanceled()) {
            online.stream().filter(other -> other != source).forEach(other -> System.out.println(other.getName().getString() + " hears " + name));
        }
        if (source == Minecraft.getInstance().player && !NeoForge.EVENT_BUS.post(new PlayLevelSoundEvent.AtPosition(clientLevel, source.position())).isCanceled()) {
            System.out.println(name + " hears " + name);
        }
    }
}
