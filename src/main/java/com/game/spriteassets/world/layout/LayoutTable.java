/*
 * Holds eight hand-written obstacle layouts and picks obstacle groups from them for the current
 * stage. Each layout is an array of rows, and each row lists the obstacle kinds that form one
 * group. pickLayout reads the stage number from GameState.state and maps it to a layout through
 * its switch. It stores that choice in the shared static layoutIndex and returns one row of that
 * layout, chosen uniformly at random. The same static Random also picks box and window textures
 * and the random offsets used when boxes are placed.
 */
package com.game.spriteassets.world.layout;

import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.game.spriteassets.world.layout.ObstacleKinds.ObstacleKind;

import java.util.Random;

/**
 * Sets up the level layouts
 */
public final class LayoutTable {

    /**
     * Index of the layout chosen for the current stage
     */
    public static int layoutIndex = 0;
    /**
     * Shared random generator
     */
    public final static Random random = new Random();

    /**
     * Contains a list of the pre-defined layouts for the game
     */
    public static final ObstacleKind layouts[][][] = {

            // Each layout gets it's own index layoutIndex = 0
            {

                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },

                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },
                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },

                    {

                            ObstacleKind.SLICER,
                            ObstacleKind.SLICER,

                    },

                    {

                            ObstacleKind.SPIKEY,
                            ObstacleKind.SPIKEY,

                    },

                    {

                            ObstacleKind.AXE,
                            ObstacleKind.AXE,

                    },
                    {

                            ObstacleKind.CHAINSAW,
                            ObstacleKind.CHAINSAW,

                    },

                    {ObstacleKind.SCIFIBOMB},

                    {ObstacleKind.BARREL},
                    {ObstacleKind.LASER_FENCE},
                    {ObstacleKind.LASER_BEAM},
                    {ObstacleKind.KNIFE},



                    // duplicate
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },

                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },
                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },

                    {

                            ObstacleKind.SLICER,
                            ObstacleKind.SLICER,

                    },

                    {

                            ObstacleKind.SPIKEY,
                            ObstacleKind.SPIKEY,

                    },

                    {

                            ObstacleKind.AXE,
                            ObstacleKind.AXE,

                    },
                    {

                            ObstacleKind.CHAINSAW,
                            ObstacleKind.CHAINSAW,

                    },

                    {ObstacleKind.SCIFIBOMB},

                    {ObstacleKind.BARREL},
                    {ObstacleKind.LASER_FENCE},
                    {ObstacleKind.LASER_BEAM},
                    {ObstacleKind.KNIFE},

                    // Boxes
                    {ObstacleKind.UTILITY_BOX},
                    {ObstacleKind.UTILITY_BOX},
                    {ObstacleKind.UTILITY_BOX},
                    {ObstacleKind.UTILITY_BOX},
                    {ObstacleKind.UTILITY_BOX},
                    {ObstacleKind.UTILITY_BOX},


                    // Attachments
                    {

                            ObstacleKind.ATTACHMENT_BOX_BIKE,
                            ObstacleKind.SLICER,

                    },
                    {

                            ObstacleKind.ATTACHMENT_SUPER_PIG,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ATTACHMENT_BOX_GRAVITY_APE,
                            ObstacleKind.AXE,

                    },
                    {

                            ObstacleKind.ATTACHMENT_BOX_METAL_BIRD,
                            ObstacleKind.SPIKEY,

                    },
                    {

                            ObstacleKind.ATTACHMENT_BOX_ROCKET,
                            ObstacleKind.CHAINSAW,

                    },
                    {

                            ObstacleKind.ATTACHMENT_BOX_WOODEN_HORSE,
                            ObstacleKind.LASER_FENCE,

                    } },

            // layoutIndex = 1

            {

                    {ObstacleKind.ELECTRIC_FEILD},
                    {ObstacleKind.LASER_FENCE},
                    {ObstacleKind.SPIKEY},
                    {
                            ObstacleKind.SPIKEY, ObstacleKind.SPIKEY
                    },
                    {

                            ObstacleKind.AXE,
                            ObstacleKind.AXE,

                    },

                    {ObstacleKind.AXE},
                    {ObstacleKind.BARREL}, {ObstacleKind.BARREL},
                    {ObstacleKind.BARREL}, {ObstacleKind.BARREL},
                    {ObstacleKind.SLICER},
                    {ObstacleKind.LASER_FENCE}

            },

            // layoutIndex = 2
            {

                    {ObstacleKind.ELECTRIC_FEILD},
                    {ObstacleKind.LASER_FENCE},
                    {
                            ObstacleKind.SPIKEY, ObstacleKind.SPIKEY
                    },
                    {

                            ObstacleKind.AXE,
                            ObstacleKind.AXE,

                    },

                    {ObstacleKind.AXE},

                    {ObstacleKind.BARREL},
                    {ObstacleKind.BARREL},
                    {ObstacleKind.BARREL},
                    {ObstacleKind.BARREL},
                    {ObstacleKind.SLICER, ObstacleKind.SLICER},
                    {ObstacleKind.LASER_FENCE}

            },

            // layoutIndex = 3
            {

                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },

                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },
                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },

                    {

                            ObstacleKind.SLICER,
                            ObstacleKind.SLICER,

                    },

                    {

                            ObstacleKind.SPIKEY,
                            ObstacleKind.SPIKEY,

                    },

                    {

                            ObstacleKind.AXE,
                            ObstacleKind.AXE,

                    },
                    {

                            ObstacleKind.CHAINSAW,
                            ObstacleKind.CHAINSAW,

                    },

                    {ObstacleKind.BARREL},
                    {ObstacleKind.LASER_FENCE}

            },

            // 4

            {

                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },

                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },
                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },

                    {

                            ObstacleKind.SLICER,
                            ObstacleKind.SLICER,

                    },

                    {

                            ObstacleKind.SPIKEY,
                            ObstacleKind.SPIKEY,

                    },

                    {ObstacleKind.BARREL},
                    {ObstacleKind.LASER_FENCE}
            },

            // layoutIndex = 5
            {

                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },

                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },
                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },

                    {

                            ObstacleKind.SLICER,
                            ObstacleKind.SLICER,

                    },

                    {

                            ObstacleKind.SPIKEY,
                            ObstacleKind.SPIKEY,

                    },

                    {ObstacleKind.BARREL},
                    {ObstacleKind.LASER_FENCE}

            },

            // layoutIndex = 6
            {

                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },

                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },
                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },

                    {

                            ObstacleKind.SLICER,
                            ObstacleKind.SLICER,

                    },

                    {

                            ObstacleKind.SPIKEY,
                            ObstacleKind.SPIKEY,

                    },

                    {

                            ObstacleKind.AXE,
                            ObstacleKind.AXE,

                    },
                    {

                            ObstacleKind.CHAINSAW,
                            ObstacleKind.CHAINSAW,

                    },

                    {ObstacleKind.BARREL},
                    {ObstacleKind.LASER_FENCE},

            },

            // 7
            {

                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },

                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },
                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },

                    {

                            ObstacleKind.SLICER,
                            ObstacleKind.SLICER,

                    },

                    {

                            ObstacleKind.SPIKEY,
                            ObstacleKind.SPIKEY,

                    },

                    {

                            ObstacleKind.AXE,
                            ObstacleKind.AXE,

                    },
                    {

                            ObstacleKind.CHAINSAW,
                            ObstacleKind.CHAINSAW,

                    },


                    {ObstacleKind.BARREL},
                    {ObstacleKind.LASER_FENCE},

                    {ObstacleKind.KNIFE},


                    // Duplicate
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },
                    {

                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,
                            ObstacleKind.ELECTRIC_FEILD,

                    },

                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },
                    {

                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,
                            ObstacleKind.LASER_FENCE,

                    },

                    {

                            ObstacleKind.SLICER,
                            ObstacleKind.SLICER,

                    },

                    {

                            ObstacleKind.SPIKEY,
                            ObstacleKind.SPIKEY,

                    },

                    {

                            ObstacleKind.AXE,
                            ObstacleKind.AXE,

                    },
                    {

                            ObstacleKind.CHAINSAW,
                            ObstacleKind.CHAINSAW,

                    },


                    {ObstacleKind.BARREL},
                    {ObstacleKind.LASER_FENCE}

            } };

    /**
     * Picks the layout for the current stage and returns one of its rows at random
     * @return  A randomly chosen row of obstacle kinds from the stage's layout
     */
    public static ObstacleKind[] pickLayout() {

        // stages not listed keep the previous layoutIndex
        switch(GameState.state) {

            // Stage 0 uses layout 0, the largest, with 40 rows. Rows 0 to 13 are obstacle rows,
            // rows 14 to 27 repeat them, rows 28 to 33 are six single UTILITY_BOX rows, and rows
            // 34 to 39 each pair an attachment box with an obstacle. The pick is uniform over
            // rows, so a row in both halves is twice as likely as a row that appears once. For
            // example, {SLICER, SLICER} sits at 5 and 19, giving a chance of 2/40, while each
            // attachment row has 1/40.
            case 0: {

                // layoutIndex already starts at 0, so this assignment only changes anything when
                // an earlier call chose another layout.
                layoutIndex = 0;
                // Without this break, stage 0 would fall through into case 1 and end up with
                // layout 1 instead.
                break;
            }
            // Stages 1 and 8 both use layout 1, which has 12 rows of one or two obstacles. Four of
            // those rows are {BARREL}, so a barrel comes up with chance 4/12, one pick in three,
            // and {LASER_FENCE} appears twice, at rows 1 and 11.
            case 1: {

                layoutIndex = 1;
                break;
            }
            // Stage 2 uses layout 5, which holds the same nine rows as layout 4 (used by stage 7).
            // These are double to quadruple electric fields, double and triple laser fences, and
            // paired slicers and spikes, then one barrel and one laser fence, with no axe or
            // chainsaw rows. With nine rows, nextInt(9) gives 0 to 8, and 8 returns {LASER_FENCE}.
            case 2: {

                // The stage order here does not follow the layout order: stage 2 takes layout 5
                // while stage 3 takes layout 2.
                layoutIndex = 5;
                break;
            }
            // Stages 3, 9, 10 and 13 all use layout 2, which has 11 rows. It differs from layout 1
            // by dropping the lone {SPIKEY} row and doubling the slicer row to {SLICER, SLICER},
            // so barrels rise to a chance of 4/11.
            case 3: {

                layoutIndex = 2;
                break;
            }
            // Stages 4 and 11 use layout 3, which has 11 rows: the nine multi-obstacle rows from
            // the start of layout 0, then {BARREL} and {LASER_FENCE}. It leaves out the single
            // SCIFIBOMB, LASER_BEAM and KNIFE rows.
            case 4: {

                layoutIndex = 3;
                break;
            }
            // Stages 5 and 14 use layout 6, whose rows match layout 3 one for one. The comma after
            // its last row adds no empty row, because Java ignores a final comma in an array
            // initializer, so it still has 11 rows.
            case 5: {

                layoutIndex = 6;
                break;
            }
            // There is no case for stage 6. A run that moves from stage 5 to stage 6 therefore
            // keeps drawing from layout 6, chosen by the stage 5 call.
            case 7: {

                // Layout 4 matches layout 5 row for row, so stages 7 and 2 draw with the same
                // odds.
                layoutIndex = 4;
                break;
            }
            case 8: {

                // This reuses layout 1 from stage 1, so both stages draw the same rows with the
                // same chances.
                layoutIndex = 1;
                break;
            }
            case 9: {

                // Stage 9 shares layout 2 with stages 3, 10 and 13.
                layoutIndex = 2;
                break;
            }
            case 10: {

                layoutIndex = 2;
                break;
            }
            case 11: {

                // Stage 11 repeats stage 4's layout 3.
                layoutIndex = 3;
                break;
            }
            // Stage 12 is the only stage that reaches layout 7, which has 23 rows. The first
            // twelve rows end with {KNIFE}, and the next eleven repeat the first eleven without
            // it. So {KNIFE} has a chance of 1/23, while every other row has 2/23.
            case 12: {

                layoutIndex = 7;
                break;
            }
            case 13: {

                layoutIndex = 2;
                break;
            }
            case 14: {

                // Stage 14 repeats stage 5's layout 6, the 11-row layout with both axe and
                // chainsaw pairs.
                layoutIndex = 6;
                break;
            }


        }

        // The row bound is read from the chosen layout, so nextInt always stays within that
        // layout's rows. Every layout has at least nine rows, so the bound is never zero, which
        // nextInt would reject with an IllegalArgumentException. The value returned is the table's
        // own inner array, not a copy, so a caller writing into it changes that row for every
        // later pick. Example: stage 12 sets layoutIndex to 7, and nextInt(23) returning 11 gives
        // {KNIFE}.
        return layouts[layoutIndex][random.nextInt(layouts[layoutIndex].length)];
    }
}
