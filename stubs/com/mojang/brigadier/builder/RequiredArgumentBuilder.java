// Stand-in for Brigadier's RequiredArgumentBuilder: a named argument with its suggestions and command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

/**
 * Brigadier's builder has then() and build(); this one has neither, so callers read its fields
 * directly.
 */
public class RequiredArgumentBuilder<S, T> {
    public final String name;
    public final ArgumentType<T> type;
    public SuggestionProvider<S> suggestions;
    public Command<S> command;

    public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
        this.name = name;
        this.type = type;
    }

    public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> suggestions) {
        this.suggestions = suggestions;
        return this;
    }

    public RequiredArgumentBuilder<S, T> executes(Command<S> command) {
        this.command = command;
        return this;
    }
}
