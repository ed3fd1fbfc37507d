// Stand-in for Minecraft's Commands: records each command with its source (the real game would run it).
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    public static final int LEVEL_OWNERS = 4;
    public final List<Performed> performed = new ArrayList<>();

    public record Performed(CommandSourceStack source, String command) {}
    public void performPrefixedCommand(CommandSourceStack source, String command) { performed.add(new Performed(source, command)); }
}
