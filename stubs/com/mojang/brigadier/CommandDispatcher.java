// Stand-in for Brigadier's CommandDispatcher: runs "<literal> <word>" commands and gives the word's suggestions.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        commands.put(command.literal, command);
    }

    public int execute(String input, S source) {
        String[] words = input.trim().split(" +");
        LiteralArgumentBuilder<S> command = commands.get(words[0]);
        // Unlike Brigadier, which throws CommandSyntaxException, this throws
        // IllegalArgumentException and accepts only a literal followed by exactly one word.
        if (command == null || words.length != 2 || command.argument == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        RequiredArgumentBuilder<S, ?> argument = command.argument;
        return argument.command.run(new CommandContext<>(source, Map.of(argument.name, argument.type.parse(words[1]))));
    }

    public List<String> getCompletionSuggestions(String input, S source) {
        LiteralArgumentBuilder<S> command = commands.get(input.trim());
        if (command == null || command.argument == null || command.argument.suggestions == null) return List.of();
        return command.argument.suggestions.getSuggestions(new CommandContext<>(source, Map.of()), new SuggestionsBuilder()).join();
    }
}
