/*
 * Three shared scratch vectors for short calculations; a value lasts only until another user
 * overwrites it.
 */
package com.game.piggy.jetpack.runner.core.utils;

import com.badlogic.gdx.math.Vector2;

public final class TempVectors {

    public static final Vector2 tempVectorA = new Vector2();

    public static final Vector2 tempVectorB = new Vector2();

    public static final Vector2 tempVectorC = new Vector2();
}
