package com.game.spriteassets.world.projectiles;

/**
 * The coin formations, each a grid of coin places one world unit apart, drawn top row first ('o' is a coin)
 */
public final class PatternLookup {

    public enum Pattern {
        /**
         * Each row's length sets the width and the number of rows the height: ARROW is 5 by 5,
         * PULSE is 9 wide and 4 high. Any character but 'o' leaves a gap.
         */
        ARROW("..o..", "...o.", "ooooo", "...o.", "..o.."),
        ARROW_WITH_FEATHER("o...o..", ".o...o.", "ooooooo", ".o...o.", "o...o.."),
        CROSS("o...o", ".o.o.", "..o..", ".o.o.", "o...o"),
        DIAMOND("..o..", ".o.o.", "o...o", ".o.o.", "..o.."),
        DOUBLE_ARROW("o..o..", ".o..o.", "..o..o", ".o..o.", "o..o.."),
        LEFT_RIGHT_ARROW(".o...o.", "ooooooo", ".o...o."),
        LOWER_WAVE_PATTERN("o.....o", ".o...o.", "..ooo.."),
        PULSE("...o.....", "..o.o....", "oo...o.oo", "......o.."),
        STAR("..o..", "ooooo", ".ooo.", ".o.o.", "o...o"),
        TICK("....o", "...o.", "o.o..", ".o..."),
        UPPER_WAVE_PATTERN("..ooo..", ".o...o.", "o.....o");

        public final String[] rows;

        Pattern(String... rows) {
            this.rows = rows;
        }
    }
}
