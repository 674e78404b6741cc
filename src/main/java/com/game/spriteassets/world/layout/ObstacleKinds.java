/*
 * Names, as one enum, the obstacle kinds that LayoutTable rows are built from, with each constant
 * carrying a boolean given at declaration.
 */
package com.game.spriteassets.world.layout;

/**
 * Holds the types of obstacles that are in the game
 */
public final class ObstacleKinds {
    /**
     * kind of obstacles
     */
    public enum ObstacleKind {
        CHAINSAW(false),
        SPIKEY(false),
        KNIFE(false),
        SLICER(false),
        ELECTRIC_FEILD(false),
        LASER_FENCE(false),
        LASER_BEAM(false),
        AXE(false),
        BARREL(false),
        SCIFIBOMB(false),
        COIN(false),
        ROPE(false),
        // attachment boxes
        ATTACHMENT_BOX_BIKE(true),
        ATTACHMENT_BOX_GRAVITY_APE(true),
        ATTACHMENT_BOX_METAL_BIRD(true),
        ATTACHMENT_BOX_WOODEN_HORSE(true),
        ATTACHMENT_BOX_ROCKET(true),
        ATTACHMENT_SUPER_PIG(true),
        ATTACHMENT_BOX(false),
        PIGGY(false),
        GRAVITY_APE(false),
        BIKE(false),
        WOODEN_HORSE(false),
        ROCKET(false),
        SUPER_PIG(false),
        METAL_BIRD(false),
        UTILITY_BOX(false),
        TELEPORTATION(false),
        FART(false),
        GOLDEN_BUCKET(false),
        GOLDEN_BIRD(false),
        GOLDEN_APE(false),
        GOLDEN_HORSE(false),
        GOLDEN_BIKE(false);


        /**
         * This is set only through the constructor. It is true for the six ATTACHMENT_ constants
         * from BIKE through SUPER_PIG and false for all the others, ATTACHMENT_BOX included.
         */
        private boolean isAttachment;
        ObstacleKind(boolean isAttachment) {

            this.isAttachment = isAttachment;
        }
    }
}
